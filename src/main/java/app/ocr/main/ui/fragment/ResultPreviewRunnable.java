/*
 * Runnable that, when run, shows the fragment's correction tip dialog at full width.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.dialog.CommonTitleTipDialog;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;

public final class ResultPreviewRunnable implements Runnable {
    public final OCRResultPreViewV1800Fragment fragment;

    public ResultPreviewRunnable(OCRResultPreViewV1800Fragment oCRResultPreViewV1800Fragment) {
        this.fragment = oCRResultPreViewV1800Fragment;
    }

    @Override
    public final void run() {
        // The dialog is read from the fragment's correctionTipDialog holder through getValue() and
        // cast to CommonTitleTipDialog; any other type there would throw ClassCastException.
        OCRResultPreViewV1800Fragment this_apply = this.fragment;
        int i = OCRResultPreViewV1800Fragment.INITIAL_INDEX;
        ((CommonTitleTipDialog) this_apply.correctionTipDialog.getValue()).showFullWidth();
    }
}
