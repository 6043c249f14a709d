/*
 * Close handler for EditFolderNameDialog that hides the soft keyboard from the dialog's input
 * view, dismisses the dialog, and reports the click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.main.ui.databinding.SearchInputBinding2;
import ocr.app.ui.widget.util.UiUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {
    public final EditFolderNameDialog dialog;

    @Override
    public final void onClick(View view) {
        EditFolderNameDialog this$0 = this.dialog;
        int i = EditFolderNameDialog.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The keyboard is hidden before dismiss, while the input view still belongs to the showing
        // dialog.
        UiUtils.hideKeyboard(((SearchInputBinding2) this$0.mDataBinding).getInputView());
        this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DismissClickListener2(EditFolderNameDialog editFolderNameDialog) {
        this.dialog = editFolderNameDialog;
    }
}
