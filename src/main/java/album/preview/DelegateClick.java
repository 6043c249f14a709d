/*
 * Click listener that closes the chooser bottom dialog through its dismissSafely method, then
 * records the click with the Sensors Data auto-track helper.
 */
package album.preview;

import android.view.View;

import app.base.views.dialog.BottomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DelegateClick implements View.OnClickListener {
    public final ChooseDialog target;

    public DelegateClick(ChooseDialog delegateClickTarget) {
        this.target = delegateClickTarget;
    }

    @Override
    public final void onClick(View view) {
        BottomDialog dialog = target;
        dialog.dismissSafely();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
