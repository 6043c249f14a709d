/*
 * Dismisses the fragment's correction tip dialog, read through correctionTipDialog's getValue,
 * when the runnable is run.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.dialog.CommonTitleTipDialog;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTipDialogRunnable implements Runnable {
    public final OCRResultPreViewFragment fragment;

    @Override
    public final void run() {
        OCRResultPreViewFragment fragment = this.fragment;
        int defaultIndex = OCRResultPreViewFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CommonTitleTipDialog) fragment.correctionTipDialog.getValue()).dismiss();
    }

    public DismissTipDialogRunnable(OCRResultPreViewFragment fragment) {
        this.fragment = fragment;
    }
}
