/*
 * Click handler for a JsonDialog button that dismisses the dialog, then runs an optional callback
 * and reports the click to analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import app.base.views.dialog.BottomDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    public final JsonDialog owner;
    /**
     * May be null; the click then only dismisses the dialog and reports it.
     */
    public final Function0 block;

    @Override
    public final void onClick(View view) {
        BottomDialog this$0 = this.owner;
        Function0 function0 = this.block;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissal comes first and the callback second; if the callback throws, the analytics
        // call at the end is skipped.
        this$0.dismissSafely();
        if (function0 != null) {
            function0.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CallbackClickListener(JsonDialog actionDialog, Function0 function0) {
        this.owner = actionDialog;
        this.block = function0;
    }
}
