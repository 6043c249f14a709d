/*
 * Dismisses the held ConfirmPopup when the view this listener is attached to is clicked, then
 * passes the clicked view to the Sensors Data auto-tracking helper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.base.views.dialog.BottomDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DelegatingClickListenerAlt implements View.OnClickListener {
    public final ConfirmPopup cacheCleaner;

    public DelegatingClickListenerAlt(ConfirmPopup cacheCleaner) {
        this.cacheCleaner = cacheCleaner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmPopup dialog = this.cacheCleaner;
        // Dismiss comes first, so a dismiss that throws also skips the tracking call.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
