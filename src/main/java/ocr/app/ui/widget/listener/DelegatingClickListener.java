/*
 * Dismisses a HomeRecordPopup, used here as a BottomDialog, when the view this listener is
 * attached to is clicked, then passes that view to the Sensors Data auto-tracking helper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.base.views.dialog.BottomDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DelegatingClickListener implements View.OnClickListener {
    public final HomeRecordPopup popup;

    public DelegatingClickListener(HomeRecordPopup homeRecordPopup) {
        this.popup = homeRecordPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomDialog dialog = this.popup;
        dialog.dismiss();
        // The clicked view, not the popup, is what gets reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
