/*
 * Runnable that, when run, switches the given AreaMeasureFragment to step 1; run only forwards to
 * a static helper, and the fragment reference is its only state.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.AreaMeasureFragment;

/**
 * AreaMeasureStarter - 切换到第一步。
 */
public final class AreaMeasureStarter implements Runnable {
    public final AreaMeasureFragment fragment;

    public AreaMeasureStarter(AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AreaMeasureStarter.onViewCreated$lambda$0(this.fragment);
    }

    private static final void onViewCreated$lambda$0(AreaMeasureFragment fragment) {
        fragment.showStep(1);
    }
}
