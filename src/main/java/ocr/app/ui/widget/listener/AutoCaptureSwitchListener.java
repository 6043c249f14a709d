/*
 * Handles the camera-settings auto-capture switch. Each toggle updates the dialog's hint label,
 * saves the choice in AppSettings, passes it to the dialog's optional change callback, and reports
 * the click to analytics.
 */
package ocr.app.ui.widget.listener;

import android.widget.CompoundButton;

import app.ocr.data.source.local.AppSettings;
import app.main.ui.databinding.SettingsBinding;

import com.solnoren.aiocr.ui.dialog.CameraSettingDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutoCaptureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSettingDialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CameraSettingDialog this$0 = this.dialog;
        int i = CameraSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((SettingsBinding) this$0.mDataBinding).hintText.setText(z ? "打开" : "关闭");
        // Saved before the callback runs, so a callback that reads AppSettings already sees the
        // new value.
        AppSettings.INSTANCE.setAutoTakePhoto(z);
        Function1 changeCallback = this$0.getOnAutoTakeChanged();
        if (changeCallback != null) {
            changeCallback.invoke(Boolean.valueOf(z));
        }
        // Only switching on is tracked as a named click; switching off reaches only the generic
        // auto-track call below.
        if (z) {
            Tracker.INSTANCE.trackClick("拍照-更多设置", "", "", "自动拍照", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    public AutoCaptureSwitchListener(CameraSettingDialog cameraSettingDialog) {
        this.dialog = cameraSettingDialog;
    }
}
