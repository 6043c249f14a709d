package ocr.app.ui.widget.listener;

import app.base.views.dialog.BaseBindingPopup;
import app.main.ui.databinding.SearchInputBinding2;
import ocr.app.ui.widget.util.UiUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Task that opens the soft keyboard for the rename dialog's input view when it is run.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final RenameRecordDialog owner;

    @Override
    public final void run() {
        BaseBindingPopup this$0 = this.owner;
        int i = RenameRecordDialog.DEFAULT_HINT_RES;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UiUtils.showKeyboard(((SearchInputBinding2) this$0.mDataBinding).content);
    }

    public ShowKeyboardRunnable(RenameRecordDialog renameRecordDialog) {
        this.owner = renameRecordDialog;
    }
}
