/*
 * Handles a tap on one of three compression options in a PDF compress dialog. Each tap first logs
 * which radio was hit. Unless the tapped option is already checked, it then dismisses the dialog
 * and passes the chosen level to the callback.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.RadioGroupBinding;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.PdfCompressDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdfCompressClickListener implements View.OnClickListener {
    public final PdfCompressDialog dialog;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        PdfCompressDialog dialog = this.dialog;
        Function1 callback = this.callback;
        // The view is compared with the three bound radios by equality; a view that matches none
        // of them logs nothing here.
        if (Intrinsics.areEqual(view, ((RadioGroupBinding) dialog.binding).firstRadio)) {
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF\u9884\u89c8", null, null, "\u539f\u59cb\u5927\u5c0f", 0,
                    "\u538b\u7f29", null, 86);
        } else if (Intrinsics.areEqual(view, ((RadioGroupBinding) dialog.binding).secondRadio)) {
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF\u9884\u89c8", null, null, "\u8f7b\u5ea6\u538b\u7f29", 0,
                    "\u538b\u7f29", null, 86);
        } else if (Intrinsics.areEqual(view, ((RadioGroupBinding) dialog.binding).thirdRadio)) {
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF\u9884\u89c8", null, null, "\u6df1\u5ea6\u538b\u7f29", 0,
                    "\u538b\u7f29", null, 86);
        }
        // Clicking the already selected option does nothing
        if (dialog.checkedId == view.getId()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            dialog.dismissDialog();
            // The level is 1 for the second radio and 2 for the third. The first radio and any
            // unmatched view both map to 0.
            callback.invoke(Intrinsics.areEqual(view, ((RadioGroupBinding) dialog.binding).secondRadio) ? 1
                    : Intrinsics.areEqual(view, ((RadioGroupBinding) dialog.binding).thirdRadio) ? 2 : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public PdfCompressClickListener(PdfCompressDialog dialog, Function1 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
