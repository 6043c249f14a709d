/*
 * Runnable that shows the crop-more page guide only while the ShowCropMoreGuide setting in
 * AppSettings is true.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.CropMoreFragment;

import app.ocr.data.source.local.AppSettings;
import ocr.app.ui.widget.listener.CropGuidePopup;

public final class CropMoreRefreshTask implements Runnable {
    public final CropMoreFragment fragment;

    @Override
    public final void run() {
        CropMoreFragment fragment = this.fragment;
        int i = CropMoreFragment.DEFAULT_INDEX;
        // Clears the stored flag, then shows the page guide
        if (AppSettings.INSTANCE.getShowCropMoreGuide()) {
            // Clearing first means a repeated run of this task does nothing unless the setting is
            // set true again.
            AppSettings.INSTANCE.setShowCropMoreGuide(false);
            fragment.getPageGuidePop().show();
        }
    }

    public CropMoreRefreshTask(CropMoreFragment cropMoreFragment) {
        this.fragment = cropMoreFragment;
    }
}
