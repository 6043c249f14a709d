/*
 * Click handler on an ImportSuccessDialog that takes the HomeMenu from the second element of its
 * pair, dismisses the dialog, and opens that menu through RouterUtils with the dialog's activity,
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.dialog.ImportSuccessDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Pair;

public final class HomeMenuClickListener2 implements View.OnClickListener {
    public final ImportSuccessDialog dialog;
    public final Pair pair;

    public HomeMenuClickListener2(ImportSuccessDialog importSuccessDialog, Pair pair) {
        this.dialog = importSuccessDialog;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        ImportSuccessDialog dialog = this.dialog;
        // Only the second element is read, and it must be a HomeMenu.
        HomeMenu menu = (HomeMenu) pair.getSecond();
        dialog.dismissDialog();
        RouterUtils.INSTANCE.openMenu(dialog.activity, menu, null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
