/*
 * Runnable that starts a SetCropModeWorker for a SmartCropImageView and CropMode: it cancels the
 * view's pending rotate and filter jobs, launches the worker in the lifecycle scope of the view's
 * LifecycleOwner and keeps the Job in cropModeJob. RotateBitmapTask and HandlerFilterAndPointsTask
 * follow the same pattern for rotateJob and filterJob, so each of the three cancels the other two
 * jobs before starting its own.
 */
package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.solnoren.aiocr.ui.view.CropMode;
import com.solnoren.aiocr.ui.view.SmartCropImageView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

public final class CropModeTask implements Runnable {
    public final SmartCropImageView cropView;
    public final CropMode mode;
    public final kotlin.jvm.functions.Function0 callback;

    public CropModeTask(SmartCropImageView smartCropImageView, CropMode cropMode, kotlin.jvm.functions.Function0 callback) {
        this.cropView = smartCropImageView;
        this.mode = cropMode;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cancel pending rotate and filter work before changing the crop mode
        cropView.cancelJob(cropView.rotateJob);
        cropView.cancelJob(cropView.filterJob);
        // With no LifecycleOwner found for the view, no coroutine starts.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(cropView);
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new com.solnoren.aiocr.ui.view.SetCropModeWorker(cropView, mode, callback).run(cont));
            }
        }
        // In that case cropModeJob is set to null, replacing any earlier job reference.
        cropView.cropModeJob = job;
    }
}
