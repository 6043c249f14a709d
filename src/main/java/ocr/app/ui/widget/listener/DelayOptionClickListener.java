/*
 * Handles a tap on one timer-delay option in the camera settings dialog, with each option having
 * its own listener that holds its level. A click marks the tapped view as selected among the
 * dialog's delay buttons and updates the value label. It then stores the level in AppSettings,
 * passes it to the dialog's optional callback and logs analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoren.aiocr.ui.dialog.CameraSettingDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.ocr.data.source.local.AppSettings;
import app.main.ui.databinding.SettingsBinding;
import kotlin.jvm.functions.Function1;

public final class DelayOptionClickListener implements View.OnClickListener {
    public final CameraSettingDialog dialog;
    /**
     * A delay level as stored in AppSettings, not a duration; levels 1 and 2 have their own
     * tracking labels.
     */
    public final int delay;

    public DelayOptionClickListener(CameraSettingDialog cameraSettingDialog, int i) {
        this.dialog = cameraSettingDialog;
        this.delay = i;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        CameraSettingDialog dialog = this.dialog;
        int delay = this.delay;
        ArrayList<RelativeLayout> delayOptions = dialog.getDelayButtons();
        TextView tvDelay = ((SettingsBinding) dialog.mDataBinding).valueText;
        // selectOption gets the whole button list so it can set the tapped view's selection
        // against the others and update the value label.
        dialog.selectOption(delayOptions, view, tvDelay);
        AppSettings.INSTANCE.setDelayLevel(delay);
        Function1 onDelayChanged = dialog.getOnDelayChanged();
        if (onDelayChanged != null) {
            onDelayChanged.invoke(delay);
        }
        // Level 1 and level 2 each log a distinct Tracker click. Any other level, such as 0, logs
        // only the auto-track event.
        if (delay != 1) {
            if (delay == 2) {
                Tracker.INSTANCE.trackClick("\u62cd\u7167-\u66f4\u591a\u8bbe\u7f6e", "", "", "\u5ef6\u65f6\u62cd\u6444-6\u79d2", 0, "", HdClickType.Button);
            }
        } else {
            Tracker.INSTANCE.trackClick("\u62cd\u7167-\u66f4\u591a\u8bbe\u7f6e", "", "", "\u5ef6\u65f6\u62cd\u6444-3\u79d2", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
