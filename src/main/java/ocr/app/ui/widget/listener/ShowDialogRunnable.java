package ocr.app.ui.widget.listener;

import ocr.app.ui.databinding.DialogCreateFolderBinding;
import ocr.app.ui.widget.util.UiUtils;

/**
 * Opens the soft keyboard on the folder-name field. dialog.binding must be a
 * DialogCreateFolderBinding.
 */
public final class ShowDialogRunnable implements Runnable {
    public final CreateFolderDialog dialog;

    public ShowDialogRunnable(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void run() {
        UiUtils.showKeyboard(((DialogCreateFolderBinding) dialog.binding).etFolderName);
    }
}
