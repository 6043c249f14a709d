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
        String name = String.valueOf(((SearchInputBinding2) dialog.mDataBinding).etName.getText());
        // An unchanged name closes the dialog without the duplicate check and without calling
        // onRename.
        if (TextUtils.equals(dialog.originalName, name)) {
            // Name unchanged: just close
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.mDataBinding).etName);
            dialog.dismiss();
        } else if (dialog.repository.isNameExists(dialog.parentId, name)) {
            AppContextHolder.showToast("\u540d\u79f0\u91cd\u590d");
        } else {
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.mDataBinding).etName);
            dialog.dismiss();
            // Dismissal comes before onRename, so the callback runs with the dialog already
            // closed.
            dialog.onRename.invoke(name, dialog.folder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RenameConfirmClickListener(EditFolderNameDialog editFolderNameDialog) {
        this.dialog = editFolderNameDialog;
    }
}
