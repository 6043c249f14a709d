/*
 * Saves the auto-crop camera setting each time its switch changes. Turning the switch on also
 * sends a click event to the tracker. Every change, on or off, is reported as a view click.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class CameraSettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The listener holds no state, so one shared instance can serve any switch it is attached to.
     */
    public static final CameraSettingCheckListener INSTANCE = new CameraSettingCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The new checked state is written first, whether it is on or off, before any tracking
        // call runs.
        AppSettings.INSTANCE.setAutoCrop(z);
        // Only turning the option on is reported.
        if (z) {
            Tracker.INSTANCE.trackClick("\u6211\u7684-\u62cd\u7167\u8bbe\u7f6e", "", "", "\u56fe\u7247\u81ea\u52a8\u6846\u9009", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
