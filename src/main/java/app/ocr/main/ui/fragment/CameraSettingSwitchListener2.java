/*
 * Reacts to a switch toggle by saving the high-resolution camera setting, logging an analytics
 * click only when the switch turns on, and reporting the view click to the Sensors auto-tracker in
 * every case.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import app.ocr.data.source.local.AppSettings;

import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CameraSettingSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared, stateless instance serves every switch it is attached to.
     */
    public static final CameraSettingSwitchListener2 INSTANCE = new CameraSettingSwitchListener2();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Stores the high-resolution capture switch in the delegated setting property
        AppSettings.INSTANCE.setOpenCameraHighSize(checked);
        // Turning the switch off still saves the setting but records no click event.
        if (checked) {
            Tracker.INSTANCE.trackClick("\u6211\u7684-\u62cd\u7167\u8bbe\u7f6e", "", "", "\u9ad8\u5206\u8fa8\u7387\u62cd\u6444", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
