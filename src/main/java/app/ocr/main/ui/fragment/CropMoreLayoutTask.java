/*
 * Computes a vertical scale ratio for the crop fragment from two dimension resources and the
 * measured height of the bottom bar, then hands it to the fragment through setScaleRatio.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.CropMoreFragment;
import com.hd.rectificationlib.R;

import app.main.ui.databinding.ContentLayoutBinding;

public final class CropMoreLayoutTask implements Runnable {
    // 成员变量 fragment
    public final CropMoreFragment fragment;

    public final ContentLayoutBinding containerLayout;

    public CropMoreLayoutTask(CropMoreFragment fragment, ContentLayoutBinding contentLayoutBinding) {
        this.fragment = fragment;
        this.containerLayout = contentLayoutBinding;
    }

    @Override
    public final void run() {
        CropMoreFragment fragment = this.fragment;
        ContentLayoutBinding contentLayoutBinding = this.containerLayout;
        int q330 = fragment.getResources().getDimensionPixelOffset(R.dimen.q330);
        int q168 = fragment.getResources().getDimensionPixelOffset(R.dimen.q168);
        // The bar must already be measured when this runs; a height of zero makes the float
        // division give infinity or NaN instead of a ratio.
        int measuredHeight = contentLayoutBinding.layoutBottomBar.getMeasuredHeight();
        // The ratio is ((q168 - q330) * 2 + h) / h, and 1.0F forces float division. For example,
        // with offsets of 100 and 200 px and a 400 px bar, this gives ((100 - 200) * 2 + 400) /
        // 400 = 0.5.
        fragment.setScaleRatio(((q168 - q330) * 2 + measuredHeight) * 1.0F / measuredHeight);
    }
}
