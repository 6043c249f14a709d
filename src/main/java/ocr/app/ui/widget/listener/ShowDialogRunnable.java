/*
 * Runnable that casts a CreateFolderDialog's binding to SearchInputBinding2 and passes its
 * folder-name field to UiUtils.showKeyboard.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.SearchInputBinding2;
import ocr.app.ui.widget.util.UiUtils;

public final class ShowDialogRunnable implements Runnable {
    public final CreateFolderDialog dialog;

    public ShowDialogRunnable(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void run() {
        UiUtils.showKeyboard(((SearchInputBinding2) dialog.binding).getEtFolderName());
    }
}
