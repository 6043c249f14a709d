/*
 * Dismisses the import success dialog held in its field on each tap of the bound view, then passes
 * that view to the analytics helper as a click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.ImportSuccessDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ImportSuccessClickListener implements View.OnClickListener {
    public final ImportSuccessDialog dialog;

    @Override
    public final void onClick(View view) {
        ImportSuccessDialog dialog = this.dialog;
        dialog.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ImportSuccessClickListener(ImportSuccessDialog dialog) {
        this.dialog = dialog;
    }
}
