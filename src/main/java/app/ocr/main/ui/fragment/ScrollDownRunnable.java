/*
 * Scrolls the reRelative view of an RCV550PuzzleFragment's binding fully down when run.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import app.main.ui.databinding.PuzzleBinding;

import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment;

public final class ScrollDownRunnable implements Runnable {

    public final RCV550PuzzleFragment fragment;

    public ScrollDownRunnable(RCV550PuzzleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast requires the fragment's binding to be a PuzzleBinding.
        PuzzleBinding binding = (PuzzleBinding) fragment.getBinding();
        binding.reRelative.fullScroll(View.FOCUS_DOWN);
    }
}
