/*
 * Runnable that starts filter handling for a FilterView: it finds the view tree's LifecycleOwner
 * and, when there is one, launches a FilterView$handlerFilter$1$1 coroutine body built from the
 * filter flag, the RCOcrResultBean and the view in that owner's lifecycle scope.
 */
package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.view.FilterView;
import com.solnoren.aiocr.ui.view.FilterView$handlerFilter$1$1;

public final class FilterTask implements Runnable {
    public final FilterView filterView;
    public final boolean filterEnabled;
    public final RCOcrResultBean data;

    public FilterTask(FilterView filterView, boolean filterEnabled, RCOcrResultBean rCOcrResultBean) {
        this.filterView = filterView;
        this.filterEnabled = filterEnabled;
        this.data = rCOcrResultBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No owner means the view has none in its tree, and the task does nothing.
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(filterView);
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                // This task keeps no Job reference and cancels no earlier work.
                bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(lifecycleScope, null, null,
                        new FilterView$handlerFilter$1$1(filterEnabled, data, filterView, null), 3, null);
            }
        }
    }
}
