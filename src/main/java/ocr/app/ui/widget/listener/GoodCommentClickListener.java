/*
 * Closes the comment dialog it was built with whenever its view is tapped, then passes the tapped
 * view to the analytics helper as a click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.GoodCommentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GoodCommentClickListener implements View.OnClickListener {
    public final GoodCommentDialog dialog;

    @Override
    public final void onClick(View view) {
        GoodCommentDialog dialog = this.dialog;
        dialog.closeDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public GoodCommentClickListener(GoodCommentDialog dialog) {
        this.dialog = dialog;
    }
}
