/*
 * Stateless singleton listener that saves a switch's state into AppSettings, then records the
 * change as a view click.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import app.ocr.data.source.local.AppSettings;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * It holds no fields, so one shared instance can serve any number of buttons.
     */
    public static final ToggleCheckListener INSTANCE = new ToggleCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The stored flag is the inverse of the checked state.
        AppSettings.INSTANCE.setToggleSetting(!isChecked);
        // Example: checking the button stores false, and unchecking it stores true.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
