package ocr.app.ui.widget.listener;

import app.base.views.dialog.BaseBindingPopup;
import app.main.ui.databinding.DialogBinding;
import app.main.ui.databinding.SearchInputBinding2;
import ocr.app.ui.widget.util.UiUtils;

import com.solnoren.aiocr.ui.dialog.UpdateHeightDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Task that opens the soft keyboard for the rename dialog's input view when it is run, or for
 * the height dialog's input when built with that dialog.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final RenameRecordDialog owner;
    public final UpdateHeightDialog dialog;

    @Override
    public final void run() {
        if (dialog != null) {
            UiUtils.showKeyboard(((DialogBinding) dialog.binding).etFolderName);
            return;
        }
        BaseBindingPopup this$0 = this.owner;
        int i = RenameRecordDialog.DEFAULT_HINT_RES;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiUtils.showKeyboard(((SearchInputBinding2) this$0.mDataBinding).content);
    }

    public ShowKeyboardRunnable(RenameRecordDialog renameRecordDialog) {
        this.owner = renameRecordDialog;
        this.dialog = null;
    }

    public ShowKeyboardRunnable(UpdateHeightDialog updateHeightDialog) {
        this.owner = null;
        this.dialog = updateHeightDialog;
    }
}
