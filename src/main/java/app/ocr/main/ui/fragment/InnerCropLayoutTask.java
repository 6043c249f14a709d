/*
 * Runnable that derives the crop fragment's minimum scale from the measured crop layout height and
 * two dimension offsets, then applies it through updateScale.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment;
import com.hd.rectificationlib.R;

import app.main.ui.databinding.RCInnerCropOneBinding;

public final class InnerCropLayoutTask implements Runnable {
    public final RCInnerCropOneFragment fragment;
    public final RCInnerCropOneBinding binding;

    @Override
    public final void run() {
        RCInnerCropOneFragment fragment = this.fragment;
        RCInnerCropOneBinding binding = this.binding;
        int mode = RCInnerCropOneFragment.defaultFlag;
        int largeOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.q330);
        int smallOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.q168);
        ((Boolean) fragment.isFullMode.getValue()).booleanValue();
        // Must run after layout, because a measured height of 0 makes the division below give
        // Infinity or NaN.
        int measuredHeight = binding.cropLayout.getMeasuredHeight();
        // Ratio of the height changed by twice the offset difference to the measured height
        fragment.setMinScale(((smallOffset - largeOffset) * 2 + measuredHeight) * 1.0F / measuredHeight);
        // Called after setMinScale so the new minimum is used.
        fragment.updateScale();
    }

    public InnerCropLayoutTask(RCInnerCropOneFragment rCInnerCropOneFragment, RCInnerCropOneBinding rCInnerCropOneBinding) {
        this.fragment = rCInnerCropOneFragment;
        this.binding = rCInnerCropOneBinding;
    }
}
