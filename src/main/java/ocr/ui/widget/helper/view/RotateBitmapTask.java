/*
 * Runnable that starts a RotateBitmapWorker for a SmartCropImageView with the given degree and
 * Function0 callback: it cancels the view's pending crop-mode and filter jobs, launches the worker
 * in the lifecycle scope of the view's LifecycleOwner and stores the Job in rotateJob, where
 * CropModeTask and HandlerFilterAndPointsTask cancel it before starting their own work.
 */
package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.solnoren.aiocr.ui.view.SmartCropImageView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

public final class RotateBitmapTask implements Runnable {
    public final SmartCropImageView cropView;
    public final int degree;
    public final kotlin.jvm.functions.Function0 callback;

    public RotateBitmapTask(SmartCropImageView smartCropImageView, int degree, kotlin.jvm.functions.Function0 callback) {
        this.cropView = smartCropImageView;
        this.degree = degree;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cancel pending crop-mode and filter work before rotating
        cropView.cancelJob(cropView.cropModeJob);
        cropView.cancelJob(cropView.filterJob);
        // Without a LifecycleOwner for the view, nothing is launched.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(cropView);
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new com.solnoren.aiocr.ui.view.RotateBitmapWorker(cropView, degree, callback).run(cont));
            }
        }
        // rotateJob is then set to null, dropping any earlier reference.
        cropView.rotateJob = job;
    }
}
