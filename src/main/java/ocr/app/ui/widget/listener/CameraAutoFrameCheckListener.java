/*
 * Reacts to the auto-crop switch in the camera settings dialog. It updates the detail label, saves
 * the setting, notifies the dialog's optional callback and logs analytics.
 */
package ocr.app.ui.widget.listener;

import android.widget.CompoundButton;

import com.solnoren.aiocr.ui.dialog.CameraSettingDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;
import app.main.ui.databinding.SettingsBinding;
import kotlin.jvm.functions.Function1;

public final class CameraAutoFrameCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSettingDialog dialog;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CameraSettingDialog dialog = this.dialog;
        ((SettingsBinding) dialog.mDataBinding).detailText.setText(z ? "\u6253\u5f00" : "\u5173\u95ed");
        // The setting is saved before the callback runs, so a callback that reads AppSettings sees
        // the new value.
        AppSettings.INSTANCE.setAutoCrop(z);
        Function1 changeCallback = dialog.getOnAutoCropChanged();
        if (changeCallback != null) {
            changeCallback.invoke(Boolean.valueOf(z));
        }
        // Only switching on is reported to Tracker; switching off records just the auto-track
        // event.
        if (z) {
            Tracker.INSTANCE.trackClick("\u62cd\u7167-\u66f4\u591a\u8bbe\u7f6e", "", "", "\u81ea\u52a8\u6846\u9009", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    public CameraAutoFrameCheckListener(CameraSettingDialog cameraSettingDialog) {
        this.dialog = cameraSettingDialog;
    }
}
