/*
 * Click handler for ScanMenuPopup that runs the popup's second action and then dismisses the
 * popup.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ScanMenuPopup popup;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        ScanMenuPopup popup = this.popup;
        Function0<Unit> onConfirm = popup.getSecondAction();
        // The second action is invoked without a null check, so it must be set before the view can
        // be clicked.
        onConfirm.invoke();
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ConfirmDialogClickListener(ScanMenuPopup scanMenuPopup) {
        this.popup = scanMenuPopup;
    }
}
