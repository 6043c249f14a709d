/*
 * Single stateless listener that stores the inverse of a switch's checked state in AppSettings and
 * reports the toggle to Sensors analytics.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds no state, so one shared instance can serve any number of switches.
     */
    public static final SwitchCheckListener INSTANCE = new SwitchCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 保存与选中状态相反的值
        AppSettings.INSTANCE.setSwitchSetting(!isChecked);
        // Tracking runs after the setting is saved.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
