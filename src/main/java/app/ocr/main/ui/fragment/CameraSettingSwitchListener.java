/*
 * A single shared switch listener that stores the switch state as the auto-open-OCR setting and
 * reports the change to analytics. It keeps no state, so the one INSTANCE can serve any switch.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class CameraSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final CameraSettingSwitchListener INSTANCE = new CameraSettingSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppSettings.INSTANCE.setAutoOpenOcr(isChecked);
        if (isChecked) {
            // A click event with fixed page and item labels is sent only when the switch turns on.
            // Turning it off saves the setting but sends no such event.
            Tracker.INSTANCE.trackClick("我的-拍照设置", "", "", "启动就拍照", 0, "", HdClickType.Button);
        }
        // Every change, on or off, is also reported to the auto-track helper as a view click.
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
