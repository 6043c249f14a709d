/*
 * Click listener that sets the CadConfigFragment's selectedType to the string "DXF" and then
 * reports the click to analytics. It keeps only a reference to the fragment it was built for.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.CadConfigFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DxfClickListener implements View.OnClickListener {
    public final CadConfigFragment fragment;
    public DxfClickListener(final CadConfigFragment targetFragment) {
        super();
        fragment = targetFragment;
    }
    @Override
    public final void onClick(View clickedView) {
        CadConfigFragment currentFragment = this.fragment;
        currentFragment.selectedType.setValue("DXF");
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }
}
