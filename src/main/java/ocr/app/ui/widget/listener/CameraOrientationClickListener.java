/*
 * Handles a tap on one of the camera orientation options in a settings dialog, using the option
 * position given at construction. It marks the tapped view selected among the dialog's direction
 * buttons and stores the position as the orientation mode. It then passes the position to the
 * dialog's optional change callback and sends analytics.
 */
package ocr.app.ui.widget.listener;

import app.ocr.data.source.local.AppSettings;
import app.main.ui.databinding.SettingsBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoren.aiocr.ui.dialog.CameraSettingDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CameraOrientationClickListener implements View.OnClickListener {
    public final CameraSettingDialog dialog;
    public final int position;

    @Override
    public final void onClick(View view) {
        CameraSettingDialog dialog = this.dialog;
        int position = this.position;
        ArrayList<RelativeLayout> options = dialog.getDirectButtons();
        TextView tvDirect = ((SettingsBinding) dialog.mDataBinding).summaryText;
        // Passes the full option list, the tapped view and the summary text view to the dialog,
        // which decides how the selection is shown.
        dialog.selectOption(options, view, tvDirect);
        // Persist the chosen orientation
        AppSettings.INSTANCE.setOrientationMode(position);
        // The callback may be null; in that case the setting is still saved above.
        Function1 callback = dialog.getOnDirectChanged();
        if (callback != null) {
            callback.invoke(position);
        }
        // Only positions 1 and 2 send a click event, each with its own label; any other position,
        // such as 0, sends only the generic view click.
        if (position != 1) {
            if (position == 2) {
                Tracker.INSTANCE.trackClick("\u62cd\u7167-\u66f4\u591a\u8bbe\u7f6e", "", "", "\u62cd\u6444\u65b9\u5411-\u7ad6\u5c4f", 0, "", HdClickType.Button);
            }
        } else {
            Tracker.INSTANCE.trackClick("\u62cd\u7167-\u66f4\u591a\u8bbe\u7f6e", "", "", "\u62cd\u6444\u65b9\u5411-\u6a2a\u5c4f", 0, "", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CameraOrientationClickListener(CameraSettingDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }
}
