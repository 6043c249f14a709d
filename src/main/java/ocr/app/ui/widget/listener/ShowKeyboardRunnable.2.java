package ocr.app.ui.widget.listener;

import ocr.app.ui.databinding.DialogInputBinding;
import ocr.app.ui.widget.util.UiUtils;

import com.solnoren.aiocr.ui.dialog.UpdateHeightDialog;

/**
 * Opens the soft keyboard on etInput. UpdateHeightDialog must bind the same DialogInputBinding
 * layout that EditTextDialogRunnable uses.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final UpdateHeightDialog dialog;

    public ShowKeyboardRunnable(UpdateHeightDialog updateHeightDialog) {
        this.dialog = updateHeightDialog;
    }

    @Override
    public final void run() {
        UiUtils.showKeyboard(((DialogInputBinding) dialog.binding).etInput);
    }
}
