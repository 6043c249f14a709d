/*
 * Closes the camera filter dialog when the bound view is clicked, without saving any filter
 * choice, and records the click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.CameraFilterSettingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FilterDialogDismissListener implements View.OnClickListener {
    public final CameraFilterSettingDialog dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Nothing is written to AppSettings here, so the saved filter index keeps its previous
        // value.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FilterDialogDismissListener(CameraFilterSettingDialog cameraFilterSettingDialog) {
        this.dialog = cameraFilterSettingDialog;
    }
}
