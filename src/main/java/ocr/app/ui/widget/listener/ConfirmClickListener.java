/*
 * Click handler for a ConfirmDialog button that dismisses the dialog, runs a required action, and
 * reports the click to analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.base.views.dialog.BottomDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;
    public final Function0 block;

    @Override
    public final void onClick(View view) {
        BottomDialog this$0 = this.owner;
        Function0 block = this.block;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The block is checked at click time, not in the constructor, so a null block fails only
        // when the button is pressed, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(block, "$block");
        this$0.dismissSafely();
        block.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ConfirmClickListener(ConfirmDialog confirmDialog, Function0 function0) {
        this.owner = confirmDialog;
        this.block = function0;
    }
}
