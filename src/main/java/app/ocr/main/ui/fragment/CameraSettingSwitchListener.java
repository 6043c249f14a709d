package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.solnoren.aiocr.ui.fragment.CameraSettingFragment;
import com.solnoren.aiocr.utils.Tracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;

public final class CameraSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds no state; one shared instance.
     */
    public static final CameraSettingSwitchListener INSTANCE = new CameraSettingSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int DEFAULT_FLAG = CameraSettingFragment.DEFAULT_FLAG;
        // Unlike SwitchSettingListener, the switch state is stored as is, not inverted.
        AppSettings.INSTANCE.setAutoOpenOcr(isChecked);
        // Only turning the option on sends an event; turning it off is not tracked.
        if (isChecked) {
            Tracker.trackEvent(Tracker.INSTANCE, "我的-拍照设置", null, null, "启动就拍照", 0, null, null, 118);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
