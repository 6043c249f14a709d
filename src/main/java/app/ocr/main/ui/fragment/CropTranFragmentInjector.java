/*
 * Declares one inject method that takes an RCCropTranFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCCropTranFragment;

public interface CropTranFragmentInjector {
    void inject(RCCropTranFragment fragment);
}
