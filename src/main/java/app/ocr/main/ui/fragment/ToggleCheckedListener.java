/*
 * Shared listener that saves a switch's checked state as the hint-hide setting and then reports
 * the change to the analytics auto-track helper.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One instance can serve every switch, because the listener keeps no state of its own.
     */
    public static final ToggleCheckedListener INSTANCE = new ToggleCheckedListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The setting stores the inverse of the checked state.
        AppSettings.INSTANCE.setHintHide(!isChecked);
        // Checking the switch passes false to setHintHide, and unchecking it passes true. Tracking
        // runs after the setting is saved.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
