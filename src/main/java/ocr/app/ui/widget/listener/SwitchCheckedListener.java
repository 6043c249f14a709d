/*
 * Switch handler that passes each new checked state of a JsonDialog toggle to the dialog's
 * showNotAgain function, then reports the change to Sensors analytics as a view click.
 */
package ocr.app.ui.widget.listener;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final JsonDialog dialog;

    public SwitchCheckedListener(JsonDialog jsonAnimationDialog) {
        this.dialog = jsonAnimationDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        JsonDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Both true and false are forwarded, and the handler keeps no state of its own.
        dialog.getShowNotAgain().invoke(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
