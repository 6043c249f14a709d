/*
 * Runnable that measures the right layout, subtracts a dimension resource from its height and its
 * horizontal padding from its width, shrinks one side to match the A4 size's width-to-height
 * ratio, and writes the result into the pager's layout params. It then stores a scale derived from
 * the final width on the fragment and passes it to the A4 image's mask when one exists.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment;
import com.hd.rectificationlib.R;

/* Fits the pager to A4 proportions inside the available area and updates the mask scale. */
public final class TicketLayoutAdjuster implements Runnable {
    public final RcTicket3000Fragment fragment;
    public TicketLayoutAdjuster(RcTicket3000Fragment f) { fragment = f; }
    /**
     * Relies on the right layout having been measured; before measuring, its sizes read as zero.
     */
    @Override public final void run() {
        RcTicket3000Fragment f = fragment;
        app.main.ui.databinding.BasePagerBinding binding = (app.main.ui.databinding.BasePagerBinding) f.getBinding();
        int availH = binding.rightLayout.getMeasuredHeight() - f.getResources().getDimensionPixelOffset(R.dimen.q78);
        int availW = binding.rightLayout.getMeasuredWidth() - binding.rightLayout.getPaddingLeft() - binding.rightLayout.getPaddingRight();
        float targetW = availW; float targetH = availH;
        com.solnoren.aiocr.model.bean.RCPdfSize size = com.solnoren.aiocr.model.bean.RCPdfSize.A4;
        // A wider area shrinks the width, otherwise the height: with a 1:2 size and a 600 by 1000
        // area, 0.6 > 0.5, so width becomes 1000 * 1 / 2 = 500 and height stays 1000.
        if ((1.0f * targetW) / targetH > ((1.0f * size.getWidth()) / size.getHeight())) {
            targetW = (int)((targetH * size.getWidth()) / size.getHeight());
        } else {
            targetH = (int)((targetW * size.getHeight()) / size.getWidth());
        }
        android.view.ViewGroup.LayoutParams lp =
                ((app.main.ui.databinding.BasePagerBinding) f.getBinding()).pager.getLayoutParams();
        lp.width = (int) targetW;
        lp.height = (int) targetH;
        ((app.main.ui.databinding.BasePagerBinding) f.getBinding()).pager.setLayoutParams(lp);
        // Scale uses the truncated width: for 500 it is 2100 / 500 = 4.2.
        f.scale = 2100.0F / (int) targetW;
        com.solnoren.aiocr.model.bean.RCOcrRecordBean bean = f.bean;
        com.solnoren.aiocr.model.bean.RCMask mask =
                bean.getA4Image().getMask();
        if (mask != null) mask.setScale(f.scale);
    }
}
