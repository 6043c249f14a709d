/*
 * A Runnable that, when run, asks UiUtils to show the keyboard for the input field in the folder
 * name dialog's data binding.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.SearchInputBinding2;
import ocr.app.ui.widget.util.UiUtils;

public final class RefreshRunnable implements Runnable {
    public final EditFolderNameDialog owner;

    @Override
    public final void run() {
        EditFolderNameDialog dialog = owner;
        UiUtils.showKeyboard(((SearchInputBinding2) dialog.mDataBinding).getEtInput());
    }

    public RefreshRunnable(EditFolderNameDialog owner) {
        this.owner = owner;
    }
}
