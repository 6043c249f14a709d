/*
 * Runnable that shows the area guide over the fragment's host activity, passing that activity and
 * ArType.Area to ArGuideUtils.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.ArGuideUtils;
import com.solnoren.aiocr.ui.fragment.area.ArMeasureAreaFragment;
import com.solnoren.aiocr.ui.fragment.area.ArType;
import app.ocr.base.fragment.BaseBindingFragment;

public final class ArMeasureAreaGuideTask implements Runnable {
    /**
     * The host activity is looked up only when run executes, not when the task is built, so the
     * fragment must still have a host then.
     */
    public final ArMeasureAreaFragment fragment;

    public ArMeasureAreaGuideTask(ArMeasureAreaFragment arMeasureAreaFragment) {
        this.fragment = arMeasureAreaFragment;
    }

    @Override
    public final void run() {
        BaseBindingFragment<?> baseFragment = fragment;
        ArGuideUtils.INSTANCE.showGuide(baseFragment.getHostActivity(), ArType.Area);
    }
}
