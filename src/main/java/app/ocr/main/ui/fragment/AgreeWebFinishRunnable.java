/*
 * Finishes the activity that hosts the held agreement web fragment each time it runs; the fragment
 * is fixed when the runnable is built.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.AgreeWebFragment;
import com.solnoren.frame.base.BetterBaseFragment;

/**
 * Closes the activity hosting the given {@link AgreeWebFragment}.
 */
public final class AgreeWebFinishRunnable implements Runnable {
    public final AgreeWebFragment fragment;

    public AgreeWebFinishRunnable(AgreeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BetterBaseFragment baseFragment = this.fragment;
        // The fragment is read as a BetterBaseFragment because getBaseActivity is reached through
        // that type.
        baseFragment.getBaseActivity().finish();
    }
}
