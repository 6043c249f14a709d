/*
 * Callback type with one method that receives a WaterResultFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.WaterResultFragment;

public interface WaterResultCallback {
    void onWaterResult(WaterResultFragment waterResultFragment);
}
