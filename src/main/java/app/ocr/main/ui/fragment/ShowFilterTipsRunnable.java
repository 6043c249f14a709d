package app.ocr.main.ui.fragment;

import android.widget.TextView;

import com.solnoren.aiocr.ui.dialog.FilterTipsDialog;
import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import scanner.ocr.app.databinding.FragmentScanMoreBinding;

/**
 * Shows the fragment's filter tips beside tvFilter; mDataBinding is read when run, so the binding
 * must still exist then.
 */
public final class ShowFilterTipsRunnable implements Runnable {

    public final ScanMoreFragment fragment;

    public ShowFilterTipsRunnable(ScanMoreFragment scanMoreFragment) {
        this.fragment = scanMoreFragment;
    }

    @Override
    public final void run() {
        ScanMoreFragment fragment = this.fragment;
        FilterTipsDialog dialog = (FilterTipsDialog) fragment.filterTipsDialogLazy.getValue();
        TextView tvFilter = ((FragmentScanMoreBinding) fragment.mDataBinding).tvFilter;
        // Shows the filter tips anchored to the filter label.
        dialog.show(tvFilter);
    }
}
