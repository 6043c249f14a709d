/*
 * Confirm handler for RenameRecordDialog. It trims the typed text and stores it on the record at
 * once. Then, depending on the dialog's showKeyboard flag, it either launches a view-model rename
 * with a callback that knows the previous name, or closes the dialog and runs its onRename action
 * directly.
 */
package ocr.app.ui.widget.listener;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.main.ui.databinding.SearchInputBinding2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.ui.dialog.RenameResultCallback;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModelRenameKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameRecordClickListener implements View.OnClickListener {
    public final RenameRecordDialog dialog;

    public RenameRecordClickListener(RenameRecordDialog renameRecordDialog) {
        this.dialog = renameRecordDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameRecordDialog dialog = this.dialog;
        int hintRes = RenameRecordDialog.DEFAULT_HINT_RES;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The input is passed through StringsKt.trim before it becomes the new name.
        String inputTxt = StringsKt.trim((CharSequence) String.valueOf(((SearchInputBinding2) dialog.binding).content.getText())).toString();
        // The old name is read before setRecordName overwrites it, so RenameResultCallback
        // receives the value the record had on entry.
        String originalName = dialog.record.getRecordName();
        // The record is changed in memory before either branch runs. Input that trims to nothing,
        // such as three spaces, is stored as an empty name, since no check rejects it.
        dialog.record.setRecordName(inputTxt);
        if (dialog.showKeyboard) {
            RecordViewModel viewModel = dialog.viewModel;
            RCOcrRecordBean record = dialog.record;
            RenameResultCallback callback = new RenameResultCallback(dialog, originalName);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(record, "record");
            // Launches the rename in the view model's scope
            RecordViewModelRenameKt.rename(viewModel, record, callback);
        } else {
            // In this branch no rename call is made, and the dialog closes before onRename runs.
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.binding).content);
            dialog.dismiss();
            dialog.onRename.invoke();
            Log.i("TAG", "renameRecord: 222222222");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
