package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.solnoren.aiocr.ui.view.SmartCropImageView;
import com.solnoren.aiocr.ui.view.SmartCropImageView$rotateBitmapByDegree$1$1;

import uXELMD.bjWlay.ZODdkL;

/**
 * Rotates the crop view's bitmap by degree. The crop-mode and filter jobs are cancelled first so
 * that only this work runs.
 */
public final class RotateBitmapTask implements Runnable {
    public final SmartCropImageView cropView;
    public final int degree;
    public final bYHVB.XeVsDiA.bjWlay.bjWlay callback;

    public RotateBitmapTask(SmartCropImageView smartCropImageView, int degree, bYHVB.XeVsDiA.bjWlay.bjWlay callback) {
        this.cropView = smartCropImageView;
        this.degree = degree;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cancel pending crop-mode and filter work before rotating
        cropView.cancelJob(cropView.cropModeJob);
        cropView.cancelJob(cropView.filterJob);
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(cropView);
        // Stays null when no lifecycle owner is found, so rotateJob is cleared rather than keeping
        // earlier work.
        ZODdkL job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(lifecycleScope, null, null,
                        new SmartCropImageView$rotateBitmapByDegree$1$1(cropView, degree, callback, null), 3, null);
            }
        }
        // Stored so that a later crop-mode or filter task can cancel it.
        cropView.rotateJob = job;
    }
}
