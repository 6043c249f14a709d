/*
 * Click handler that closes a HomeRecordPopup and asks its homeClick target to rename the record
 * the popup was opened for. It passes the stored list position and a no-op callback.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.ui.dialog.FolderMenuPopNoOp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FolderMenuClickListener implements View.OnClickListener {
    public final HomeRecordPopup popup;

    public FolderMenuClickListener(HomeRecordPopup homeRecordPopup) {
        this.popup = homeRecordPopup;
    }

    @Override
    public final void onClick(View view) {
        HomeRecordPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismissPopup();
        // The record may be null. In that case only the dismiss and the analytics call happen, and
        // no rename is requested.
        RCOcrRecordBean record = popup.record;
        if (record != null) {
            popup.homeClick.renameRecord(record, popup.position, FolderMenuPopNoOp.INSTANCE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
