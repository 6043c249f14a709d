/*
 * Click handler on a HomeRecordPopup that dismisses the popup and, when it holds a record, asks
 * its homeClick handler to delete that record at the popup's position, then tracks the click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SaveRecordClickListener implements View.OnClickListener {
    public final HomeRecordPopup dialog;

    public SaveRecordClickListener(HomeRecordPopup recordDialog) {
        this.dialog = recordDialog;
    }

    @Override
    public final void onClick(View view) {
        HomeRecordPopup dialog = this.dialog;
        dialog.dismissDialog();
        RCOcrRecordBean record = dialog.record;
        // With no record, the click only closes the popup.
        if (record != null) {
            dialog.homeClick.deleteRecord(record, dialog.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
