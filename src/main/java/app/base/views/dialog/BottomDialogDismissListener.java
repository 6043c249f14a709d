/*
 * Forwards every dismissal of the wrapped Dialog, whatever caused it, to the owning BottomDialog's
 * onDismissed hook.
 */
package app.base.views.dialog;

import android.content.DialogInterface;

public final class BottomDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BottomDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.onDismissed();
    }

    public BottomDialogDismissListener(BottomDialog dialog) {
        this.dialog = dialog;
    }
}
