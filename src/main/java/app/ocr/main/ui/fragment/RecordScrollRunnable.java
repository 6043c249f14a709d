/*
 * Runnable that smooth-scrolls the record grid to bring the fragment's current position into view.
 * It uses the fragment's lazily created StartSnapScroller and GridLayoutManager.
 */
package app.ocr.main.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnoren.aiocr.ui.fragment.RCManagerRecordFragment;
import app.base.views.widget.StartSnapScroller;

/** 滚动到当前选中录制项 */
public final class RecordScrollRunnable implements Runnable {
    public final RCManagerRecordFragment fragment;

    @Override
    public final void run() {
        // The target position has to be set on the scroller before startSmoothScroll, because the
        // scroll begins toward that target. The same scroller instance is reused on every run.
        RCManagerRecordFragment fragment = this.fragment;
        ((StartSnapScroller) fragment.scrollerLazy.getValue()).setTargetPosition(fragment.getCurrentPosition());
        ((GridLayoutManager) fragment.layoutManagerLazy.getValue())
                .startSmoothScroll((StartSnapScroller) fragment.scrollerLazy.getValue());
    }

    public RecordScrollRunnable(final RCManagerRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
