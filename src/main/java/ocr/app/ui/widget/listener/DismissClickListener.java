/*
 * Click handler for RenameRecordDialog that hides the soft keyboard from the dialog's content
 * input and closes the dialog without changing the record, then records the click.
 */
package ocr.app.ui.widget.listener;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.main.ui.databinding.SearchInputBinding2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final RenameRecordDialog dialog;

    public DismissClickListener(RenameRecordDialog renameRecordDialog) {
        this.dialog = renameRecordDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameRecordDialog dialog = this.dialog;
        int hintRes = RenameRecordDialog.DEFAULT_HINT_RES;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The steps run in order: the keyboard is hidden first, then the dialog is dismissed, then
        // analytics runs. The record is left untouched.
        AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.binding).content);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
