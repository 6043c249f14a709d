/*
 * Click handler for the folder dialog: it reads the name typed into the dialog's binding, asks
 * RecordViewModel to create the folder with a CreateFolderDismissCallback built on the same
 * dialog, then reports the click to SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.SearchInputBinding2;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.CreateFolderDismissCallback;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;
    public final RecordViewModel recordViewModel;

    public CreateFolderClickListener(CreateFolderDialog createFolderDialog, RecordViewModel recordViewModel) {
        this.dialog = createFolderDialog;
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog dialog = this.dialog;
        // String.valueOf turns the field's text into a plain String, and 0 is passed through
        // unchanged as the second argument.
        recordViewModel.createFolder(
                String.valueOf(((SearchInputBinding2) dialog.binding).getEtFolderName().getText()), 0,
                new CreateFolderDismissCallback(dialog));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
