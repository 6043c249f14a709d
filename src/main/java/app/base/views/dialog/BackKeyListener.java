/*
 * Consumes the back key's release when the owner reports back press disabled, so the dialog's own
 * back handling never sees it.
 */
package app.base.views.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MonthDialogBase owner;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Any other key, the back key's press, or an enabled owner returns false and the dialog
        // handles the event as usual.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !this.owner.isBackPressEnabled();
    }

    public BackKeyListener(MonthDialogBase owner) {
        this.owner = owner;
    }
}
