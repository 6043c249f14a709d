/*
 * Shows the ScanMoreFragment's filter tips dialog, anchored to its filter label, when run.
 */
package app.ocr.main.ui.fragment;

import android.widget.TextView;

import com.solnoren.aiocr.ui.dialog.FilterTipsDialog;
import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import app.main.ui.databinding.HomeBinding;

public final class ShowFilterTipsRunnable implements Runnable {

    public final ScanMoreFragment fragment;

    public ShowFilterTipsRunnable(ScanMoreFragment scanMoreFragment) {
        this.fragment = scanMoreFragment;
    }

    @Override
    public final void run() {
        // The dialog and binding are read from the fragment at run time, not at construction, so
        // they are the ones current when the runnable executes.
        ScanMoreFragment fragment = this.fragment;
        FilterTipsDialog dialog = fragment.getFilterTipsDialog();
        // The cast requires mDataBinding to be a HomeBinding at run time.
        TextView tvFilter = ((HomeBinding) fragment.mDataBinding).getTvFilter();
        // Shows the filter tips anchored to the filter label.
        dialog.showTips(tvFilter);
    }
}
