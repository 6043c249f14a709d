/*
 * Click handler that closes an ImportSuccessDialog and routes to the home menu carried as the
 * first element of a Pair fixed at construction. The dialog's activity is the navigation context,
 * and the other two router arguments are passed as null.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.dialog.ImportSuccessDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final ImportSuccessDialog dialog;
    public final Pair pair;

    public HomeMenuClickListener(ImportSuccessDialog importSuccessDialog, Pair pair) {
        this.dialog = importSuccessDialog;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        ImportSuccessDialog dialog = this.dialog;
        Pair pair = this.pair;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$pair");
        // The first element is cast to HomeMenu and read before the dialog is dismissed, so a
        // wrong type fails before anything closes.
        HomeMenu menu = (HomeMenu) pair.getFirst();
        dialog.dismissDialog();
        RouterUtils.INSTANCE.toHomeMenu(dialog.activity, menu, null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
