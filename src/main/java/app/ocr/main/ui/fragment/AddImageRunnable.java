/*
 * Holds one fragment and, each time it runs, passes it to RCAddImageFragment.enableCaptureButtons,
 * so re-enabling capture buttons can be deferred as a task.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCAddImageFragment;

public final class AddImageRunnable implements Runnable {
    public final RCAddImageFragment fragment;

    @Override
    public final void run() {
        RCAddImageFragment fragment = this.fragment;
        RCAddImageFragment.enableCaptureButtons(fragment);
    }

    public AddImageRunnable(RCAddImageFragment fragment) {
        this.fragment = fragment;
    }
}
