/*
 * When run, computes a minimum scale for the fragment from two dimension resources and the
 * measured height of the preview view. It has to run after layout, so that the measured height is
 * set.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;
import com.hd.rectificationlib.R;

import app.main.ui.databinding.HomeBinding;

public final class ScanMoreScaleRunnable implements Runnable {
    public final ScanMoreFragment fragment;
    public final HomeBinding container;

    public ScanMoreScaleRunnable(ScanMoreFragment scanMoreFragment, HomeBinding homeBinding) {
        this.fragment = scanMoreFragment;
        this.container = homeBinding;
    }

    @Override
    public final void run() {
        ScanMoreFragment fragment = this.fragment;
        HomeBinding container = this.container;
        int i = ScanMoreFragment.DEFAULT_INDEX;
        int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.q330);
        int dimensionPixelOffset1 = fragment.getResources().getDimensionPixelOffset(R.dimen.q168);
        // If this is zero because layout has not happened, the float division below gives infinity
        // or NaN instead of throwing.
        int measuredHeight = container.getIvPreview().getMeasuredHeight();
        // Ratio of the preview height after the offset difference is applied on both sides.
        fragment.setMinScale(((dimensionPixelOffset1 - dimensionPixelOffset) * 2 + measuredHeight) * 1.0F / measuredHeight);
    }
}
