/*
 * Presses the compose control of an OCR result preview fragment through its data binding when run.
 * The control's own click handler does the actual work.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;

import app.main.ui.databinding.AbstractMainPanelBinding;

public final class PreviewClickRunnable implements Runnable {

    public final OCRResultPreViewV1800Fragment fragment;

    public PreviewClickRunnable(OCRResultPreViewV1800Fragment oCRResultPreViewV1800Fragment) {
        // The fragment is held until the runnable runs. Its mDataBinding must be an
        // AbstractMainPanelBinding by then, or the cast fails.
        this.fragment = oCRResultPreViewV1800Fragment;
    }

    @Override
    public final void run() {
        // Triggers the view's click handler programmatically.
        ((AbstractMainPanelBinding) this.fragment.mDataBinding).getLlCompose().performClick();
    }
}
