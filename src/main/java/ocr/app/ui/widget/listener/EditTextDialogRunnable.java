/*
 * Runnable that casts an EditTextDialog's binding to DialogBinding and hands its etFolderName
 * field to UiUtils.showKeyboard, so the call can be scheduled wherever a Runnable is accepted.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.DialogBinding;
import ocr.app.ui.widget.util.UiUtils;

import com.solnoren.aiocr.ui.dialog.EditTextDialog;

public final class EditTextDialogRunnable implements Runnable {
    public final EditTextDialog dialog;

    public EditTextDialogRunnable(EditTextDialog editTextDialog) {
        this.dialog = editTextDialog;
    }

    @Override
    public final void run() {
        UiUtils.showKeyboard(((DialogBinding) dialog.binding).etFolderName);
    }
}
