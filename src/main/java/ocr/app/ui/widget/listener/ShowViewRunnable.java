/*
 * Runnable that opens the soft keyboard for the input field of an InputContentDialog, reached
 * through the dialog's InputDialogBinding. It does nothing else and keeps no state beyond the
 * dialog reference.
 */
package ocr.app.ui.widget.listener;

import app.base.views.dialog.BottomDialog;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.main.ui.databinding.InputDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowViewRunnable implements Runnable {
    public final InputContentDialog dialog;

    public ShowViewRunnable(InputContentDialog inputTextDialog) {
        this.dialog = inputTextDialog;
    }

    @Override
    public final void run() {
        BottomDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AppContextHolder.showKeyboard(((InputDialogBinding) dialog.binding).inputText);
    }
}
