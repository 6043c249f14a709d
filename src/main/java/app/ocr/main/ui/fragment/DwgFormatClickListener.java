/*
 * Click handler that sets the CAD fragment's selected export type to "DWG" and reports the click
 * to Sensors Data auto-tracking.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.CadConfigFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DwgFormatClickListener implements View.OnClickListener {
    public final CadConfigFragment fragment;

    @Override
    public final void onClick(View view) {
        CadConfigFragment fragment = this.fragment;
        int defaultIndex = CadConfigFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The literal "DWG" is what ends up in selectedType; any other format needs its own value
        // written here.
        fragment.selectedType.setValue("DWG");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DwgFormatClickListener(CadConfigFragment fragment) {
        this.fragment = fragment;
    }
}
