/*
 * Runnable that simulates a tap on divider1 of the fragment's ClickablePanelBinding, so that
 * view's click listener runs whenever this is executed. The binding cast assumes the fragment's
 * binding is a ClickablePanelBinding.
 */
package app.ocr.main.ui.fragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.ClickablePanelBinding;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment;

public final class OcrResultClickRunnable implements Runnable {

    public final OCRResultPreViewFragment fragment;

    public OcrResultClickRunnable(OCRResultPreViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((ClickablePanelBinding) ((BaseBindingFragment) this.fragment).getBinding()).divider1.performClick();
    }

}
