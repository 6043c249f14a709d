/*
 * Runnable that, when run, writes 0 into the auto-measure fragment's current step holder,
 * returning its step counter to the start.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;

public final class AutoMeasureResetTask implements Runnable {
    public final AutoMeasureFragment fragment;

    public AutoMeasureResetTask(AutoMeasureFragment autoMeasureFragment) {
        this.fragment = autoMeasureFragment;
    }

    @Override
    public final void run() {
        fragment.getCurrentStep().setValue(0);
    }
}
