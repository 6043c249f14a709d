/*
 * Runnable that starts filter and point handling for a SmartCropImageView: it cancels the view's
 * pending rotate and crop-mode jobs, reports loading through getOnLoading, launches a
 * HandlerFilterAndPointsWorker with the RCOcrResultBean, the filter flag, the view and the
 * Function1 callback in the owner's lifecycle scope, and records the Job in filterJob, where
 * RotateBitmapTask and CropModeTask cancel it.
 */
package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.view.SmartCropImageView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

public final class HandlerFilterAndPointsTask implements Runnable {
    public final SmartCropImageView cropView;
    public final RCOcrResultBean data;
    public final boolean filterEnabled;
    public final Function1 callback;

    public HandlerFilterAndPointsTask(SmartCropImageView smartCropImageView, RCOcrResultBean rCOcrResultBean, boolean filterEnabled, Function1 callback) {
        this.cropView = smartCropImageView;
        this.data = rCOcrResultBean;
        this.filterEnabled = filterEnabled;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cancel pending rotate and crop-mode work before filtering
        cropView.cancelJob(cropView.rotateJob);
        cropView.cancelJob(cropView.cropModeJob);
        // Loading is reported as true before the owner lookup, so it is signalled even when no
        // coroutine gets launched.
        cropView.getOnLoading().invoke(Boolean.TRUE);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(cropView);
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new com.solnoren.aiocr.ui.view.HandlerFilterAndPointsWorker(data, filterEnabled, cropView, callback).run(scope, cont));
            }
        }
        // filterJob becomes null when no owner or scope was found.
        cropView.filterJob = job;
    }
}
