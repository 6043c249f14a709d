/*
 * Shared switch listener that saves the inverse of the switch state as the title-dup setting and
 * then reports the click to Sensors Data.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.ocr.data.source.local.AppSettings;

public final class InvertedFlagListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * It holds no state, so this one instance can serve any number of switches.
     */
    public static final InvertedFlagListener INSTANCE = new InvertedFlagListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fails with NullPointerException before any write if AppSettings.instance is null; when
        // the switch turns on, setTitleDup receives false.
        Objects.requireNonNull(AppSettings.instance);
        // The stored setting is the inverse of the switch state.
        AppSettings.INSTANCE.setTitleDup(!isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
