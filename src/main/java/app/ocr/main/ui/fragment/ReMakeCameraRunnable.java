/*
 * Restores the re-make camera fragment's buttons by calling restoreButtons when run.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReMakeCameraRunnable implements Runnable {
    public final RCReMakeCameraFragment fragment;

    @Override
    public final void run() {
        RCReMakeCameraFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.restoreButtons();
    }

    public ReMakeCameraRunnable(RCReMakeCameraFragment fragment) {
        this.fragment = fragment;
    }
}
