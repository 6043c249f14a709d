package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import bYHVB.XeVsDiA.bjWlay.cjcWNe_2;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.view.SmartCropImageView;
import com.solnoren.aiocr.ui.view.SmartCropImageView$handlerFilterAndPoints$1$1;

import uXELMD.bjWlay.ZODdkL;

/**
 * Starts filter work for the crop view. Each crop view task cancels the other two jobs first, so
 * rotate, crop-mode and filter work never overlap.
 */
public final class HandlerFilterAndPointsTask implements Runnable {
    public final SmartCropImageView cropView;
    public final RCOcrResultBean data;
    public final boolean filterEnabled;
    public final cjcWNe_2 callback;

    public HandlerFilterAndPointsTask(SmartCropImageView smartCropImageView, RCOcrResultBean rCOcrResultBean, boolean filterEnabled, cjcWNe_2 callback) {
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
        // Loading is shown before the work is started, and nothing in this task turns it off
        // again.
        cropView.loadingListener.invoke(Boolean.TRUE);
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(cropView);
        // Stays null when no lifecycle owner is found, so filterJob is cleared rather than left
        // pointing at earlier work.
        ZODdkL job = null;
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                job = bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(lifecycleScope, null, null,
                        new SmartCropImageView$handlerFilterAndPoints$1$1(data, filterEnabled, cropView, callback, null), 3, null);
            }
        }
        // Stored so that a later rotate or crop-mode task can cancel it.
        cropView.filterJob = job;
    }
}
