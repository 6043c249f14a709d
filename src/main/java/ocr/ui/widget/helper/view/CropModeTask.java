package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.solnoren.aiocr.ui.view.CropMode;
import com.solnoren.aiocr.ui.view.SmartCropImageView;
import com.solnoren.aiocr.ui.view.SmartCropImageView$setCropMode$1$1;

import uXELMD.bjWlay.ZODdkL;

/**
 * Applies a crop mode to the crop view. The rotate and filter jobs are cancelled first so that
 * only this work runs.
 */
public final class CropModeTask implements Runnable {
    public final SmartCropImageView cropView;
    public final CropMode mode;
    public final bYHVB.XeVsDiA.bjWlay.bjWlay callback;

    public CropModeTask(SmartCropImageView smartCropImageView, CropMode cropMode, bYHVB.XeVsDiA.bjWlay.bjWlay callback) {
        this.cropView = smartCropImageView;
        this.mode = cropMode;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cancel pending rotate and filter work before changing the crop mode
        cropView.cancelJob(cropView.rotateJob);
        cropView.cancelJob(cropView.filterJob);
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(cropView);
        // Stays null when no lifecycle owner is found, so cropModeJob is cleared rather than
        // keeping earlier work.
        ZODdkL job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(lifecycleScope, null, null,
                        new SmartCropImageView$setCropMode$1$1(cropView, mode, callback, null), 3, null);
            }
        }
        // Stored so that a later rotate or filter task can cancel it.
        cropView.cropModeJob = job;
    }
}
