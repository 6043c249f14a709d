/*
 * Cancel handler for PermissionDialog: runs the optional close callback, then dismisses the dialog
 * and records the click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        PermissionDialog dialog = this.dialog;
        // onClose may be null; in that case the dialog is only dismissed.
        Function0<Unit> onClose = dialog.onClose;
        if (onClose != null) {
            onClose.invoke();
        }
        dialog.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CancelDialogClickListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }
}
