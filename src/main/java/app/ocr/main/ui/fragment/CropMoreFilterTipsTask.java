/*
 * Opens the filter tips dialog beside the filter button of a crop-more fragment when run, reading
 * both the dialog and the button from the fragment at run time.
 */
package app.ocr.main.ui.fragment;

import android.widget.TextView;

import com.solnoren.aiocr.ui.dialog.FilterTipsDialog;
import com.solnoren.aiocr.ui.fragment.CropMoreFragment;

/**
 * Shows the filter tips dialog anchored at the filter label of a {@link CropMoreFragment}.
 */
public final class CropMoreFilterTipsTask implements Runnable {
    public final CropMoreFragment fragment;

    public CropMoreFilterTipsTask(CropMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CropMoreFragment cropMoreFragment = this.fragment;
        FilterTipsDialog value = cropMoreFragment.getFilterTipsDialog();
        // The fragment's binding must really be a ContentLayoutBinding to reach btnFilter, or this
        // cast throws.
        TextView tvFilter = ((app.main.ui.databinding.ContentLayoutBinding) cropMoreFragment.mDataBinding).btnFilter;
        value.showTips(tvFilter);
    }
}
