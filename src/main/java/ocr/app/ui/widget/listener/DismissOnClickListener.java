/*
 * Click handler that dismisses the stored ScanTipsDialog and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ScanTipsDialog dialog;

    public DismissOnClickListener(ScanTipsDialog scanTipsDialog) {
        this.dialog = scanTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the click is tracked.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
