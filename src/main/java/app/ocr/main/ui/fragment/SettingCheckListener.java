package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Stateless, so one shared instance serves every switch.
     */
    public static final SettingCheckListener INSTANCE = new SettingCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Stores the switch state in the setting at index 4 of the delegated properties.
        AppSettings.INSTANCE.setCacheLimit(z);
        // Analytics is reported only after the value is stored.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
