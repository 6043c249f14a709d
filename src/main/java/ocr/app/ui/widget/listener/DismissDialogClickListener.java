/*
 * Closes a ConfirmDialog2 when the bound view is clicked and records the click for auto-tracking.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Calls dismiss directly, unlike the PermissionDialog handlers, which go through
        // dismissDialog.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DismissDialogClickListener(ConfirmDialog2 confirmDialog2) {
        this.dialog = confirmDialog2;
    }
}
