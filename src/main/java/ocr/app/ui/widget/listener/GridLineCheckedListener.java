/*
 * Toggle handler for the camera settings grid-line switch. Each change updates the footer label,
 * stores the new value in AppSettings, and logs an analytics click only when the switch is turned
 * on. It then forwards the state to the dialog's optional callback before the Sensors tracking
 * call.
 */
package ocr.app.ui.widget.listener;

import app.ocr.data.source.local.AppSettings;
import app.main.ui.databinding.SettingsBinding;

import android.widget.CompoundButton;

import com.solnoren.aiocr.ui.dialog.CameraSettingDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridLineCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSettingDialog dialog;

    public GridLineCheckedListener(CameraSettingDialog cameraSettingDialog) {
        this.dialog = cameraSettingDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CameraSettingDialog dialog = this.dialog;
        int defaultIndex = CameraSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ((SettingsBinding) dialog.binding).footerText.setText(isChecked ? "打开" : "关闭");
        // Persists the grid line setting
        Objects.requireNonNull(AppSettings.INSTANCE);
        AppSettings.INSTANCE.setGridLineVisible(isChecked);
        // Turning the switch off sends no Tracker event, so only the on transition is counted.
        if (isChecked) {
            Tracker.INSTANCE.trackClick("拍照-更多设置", "", "", "网格线", 0, "", HdClickType.Button);
        }
        // The callback is nullable, so a dialog with no listener set skips this step. isChecked is
        // boxed to Boolean for the Function1 call.
        Function1 callback = dialog.getOnGridLineChanged();
        if (callback != null) {
            callback.invoke(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
