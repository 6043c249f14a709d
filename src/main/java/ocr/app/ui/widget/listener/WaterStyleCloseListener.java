/*
 * Close handler for WaterStyleDialog: a click dismisses the dialog through
 * BottomDialog.dismissSafely and then reports the click to analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.base.views.dialog.BottomDialog;

import com.solnoren.aiocr.ui.dialog.WaterStyleDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WaterStyleCloseListener implements View.OnClickListener {
    /**
     * Held as WaterStyleDialog, but used only through its BottomDialog methods.
     */
    public final WaterStyleDialog dialog;

    @Override
    public final void onClick(View view) {
        BottomDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissSafely();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WaterStyleCloseListener(WaterStyleDialog waterStyleDialog) {
        this.dialog = waterStyleDialog;
    }
}
