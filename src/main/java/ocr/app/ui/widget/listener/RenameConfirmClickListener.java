/*
 * Confirms a rename in EditFolderNameDialog. The typed text is first compared with the current
 * name, then checked for duplicates through the edit view model. Only a new, unused name closes
 * the dialog and is passed, with the item position, to the dialog's block.
 */
package ocr.app.ui.widget.listener;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.main.ui.databinding.SearchInputBinding2;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class RenameConfirmClickListener implements View.OnClickListener {
    public final EditFolderNameDialog dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        EditFolderNameDialog dialog = this.dialog;
        // String.valueOf turns a null getText result into the text "null" rather than throwing.
        String name = String.valueOf(((SearchInputBinding2) dialog.mDataBinding).getEtName().getText());
        if (TextUtils.equals(dialog.getFolderName(), name)) {
            // Name unchanged: just close
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.mDataBinding).getEtName());
            dialog.dismiss();
        } else if (dialog.getEditViewModel().hasTitle(dialog.getList(), name)) {
            AppContextHolder.showToast("\u540d\u79f0\u91cd\u590d");
        } else {
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.mDataBinding).getEtName());
            dialog.dismiss();
            // The dialog is dismissed before the block runs, so the block receives the new name
            // after the dialog has closed.
            dialog.getBlock().invoke(name, dialog.getPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RenameConfirmClickListener(EditFolderNameDialog editFolderNameDialog) {
        this.dialog = editFolderNameDialog;
    }
}
