package ocr.app.ui.widget.listener;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.main.ui.databinding.SearchInputBinding2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.ui.dialog.RCUpdateNewFolderDialog$2$1;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel$rename$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt__IndentKt;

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
        // The input is passed through aSCp before it becomes the new name.
        String inputTxt = StringsKt__IndentKt.aSCp(String.valueOf(((SearchInputBinding2) dialog.binding).inputView.getText())).toString();
        // Read before the overwrite below, so the callback receives the pre-edit name.
        String originalName = dialog.record.getRecordName();
        // The record is renamed in memory on both paths.
        dialog.record.setRecordName(inputTxt);
        // With showKeyboard set, the view model performs the rename, and this listener does not
        // close the dialog.
        if (dialog.showKeyboard) {
            RecordViewModel viewModel = dialog.viewModel;
            RCOcrRecordBean record = dialog.record;
            RCUpdateNewFolderDialog$2$1 callback = new RCUpdateNewFolderDialog$2$1(dialog, originalName);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(record, "record");
            // Launches the rename in the view model's scope
            bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(ViewModelKt.getViewModelScope(viewModel), null,
                    null, new RecordViewModel$rename$1(viewModel, record, callback, null), 3, null);
        } else {
            AppContextHolder.hideKeyboard(((SearchInputBinding2) dialog.binding).inputView);
            // Otherwise the dialog closes first and onRename runs after it.
            dialog.dismiss();
            dialog.onRename.invoke();
            Log.i("TAG", "renameRecord: 222222222");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
