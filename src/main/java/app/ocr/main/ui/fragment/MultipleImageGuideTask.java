/*
 * Displays the first-use guide popup of a multiple-image OCR fragment when run, setting its
 * background dimming and animation before showing it at the popup's own anchor view.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.dialog.OcrFirstGuideDialog;
import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment;
import com.solnoren.frame.R$style;

/**
 * Shows the first-use guide popup of a {@link MultipleImageOcrFragment} centered on screen.
 */
public final class MultipleImageGuideTask implements Runnable {
    public final MultipleImageOcrFragment fragment;

    public MultipleImageGuideTask(MultipleImageOcrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MultipleImageOcrFragment ocrFragment = this.fragment;
        OcrFirstGuideDialog value = (OcrFirstGuideDialog) ocrFragment.guideDialog.getValue();
        // Alpha and animation are applied before showAtLocation so the popup opens with them.
        value.setBackgroundAlpha(0.6F);
        value.setAnimationStyle(R$style.CenterAnimAlphaStyle);
        value.showAtLocation(value.anchorView, 17, 0, 0);
    }
}
