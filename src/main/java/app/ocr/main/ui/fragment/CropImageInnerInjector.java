package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCCropImageInnerFragment;

/**
 * Injects the dependencies of a {@link RCCropImageInnerFragment}.
 */
public interface CropImageInnerInjector  {
    /**
     * Fills the given fragment's dependencies in place and returns nothing.
     */
    void injectCropImageInnerFragment(RCCropImageInnerFragment fragment);
}
