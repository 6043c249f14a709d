/*
 * When the bound view is tapped, runs the popup's first action, then closes the popup, then
 * records the click for analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDismissClickListener implements View.OnClickListener {
    public final ScanMenuPopup dialog;

    @Override
    public final void onClick(View view) {
        ScanMenuPopup dialog = this.dialog;
        Function0<Unit> onConfirm = dialog.getFirstAction();
        // If no first action is set, this throws before dismiss runs, so the popup stays open.
        Intrinsics.checkNotNull(onConfirm);
        onConfirm.invoke();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ConfirmDismissClickListener(ScanMenuPopup dialog) {
        this.dialog = dialog;
    }
}
