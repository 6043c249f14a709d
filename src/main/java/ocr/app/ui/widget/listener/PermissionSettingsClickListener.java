/*
 * Positive-button handler for PermissionDialog that always closes the dialog first. When the
 * dialog's openSettings flag is set, it runs the optional close callback and launches this app's
 * details page in system settings. Otherwise it runs the dialog's confirm callback.
 */
package ocr.app.ui.widget.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;
    public final Context context;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        PermissionDialog dialog = this.dialog;
        Context context = this.context;
        dialog.dismissDialog();
        if (dialog.openSettings) {
            Function0<Unit> onClose = dialog.onClose;
            if (onClose != null) {
                onClose.invoke();
            }
            // Open this app's system settings page
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is not
            // an activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package-scheme URI built from the app's own package name selects which app's
            // details page opens.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } else {
            // onConfirm is invoked without a null check, so it must be set whenever openSettings
            // is false.
            dialog.onConfirm.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PermissionSettingsClickListener(PermissionDialog permissionDialog, Context context) {
        this.dialog = permissionDialog;
        this.context = context;
    }
}
