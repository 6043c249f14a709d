/*
 * A single shared switch listener that saves the switch state to AppSettings and reports the
 * change as a view click.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class SwitchSettingListener implements CompoundButton.OnCheckedChangeListener {
    public static final SwitchSettingListener INSTANCE = new SwitchSettingListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored value is the inverse of the switch: checked stores false and unchecked stores
        // true.
        AppSettings.INSTANCE.setEnabledSetting(!isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
