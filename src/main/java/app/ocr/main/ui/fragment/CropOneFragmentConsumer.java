/*
 * Single-method contract through which an implementer receives a CropOneFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.CropOneFragment;

public interface CropOneFragmentConsumer {
    void acceptCropOneFragment(CropOneFragment a);
}
