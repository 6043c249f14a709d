/*
 * Takes the current measured height of the panel's root layout and passes it to the fragment's
 * updateImageHeight.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import app.main.ui.databinding.SelectionPanelBinding;

import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment;

public final class CheckOcrTextLayoutRunnable implements Runnable {
    public final CheckOcrTextFragment fragment;

    public CheckOcrTextLayoutRunnable(CheckOcrTextFragment checkOcrTextFragment) {
        this.fragment = checkOcrTextFragment;
    }

    @Override
    public final void run() {
        // getMeasuredHeight is 0 until the root has been measured, so the height passed depends on
        // when this runnable runs.
        fragment.updateImageHeight(((SelectionPanelBinding) fragment.mDataBinding).constraintRoot.getMeasuredHeight());
    }
}
