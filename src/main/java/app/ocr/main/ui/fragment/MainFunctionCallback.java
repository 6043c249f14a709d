/*
 * Single-method callback that receives a MainFunctionFragment to act on.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;

public interface MainFunctionCallback {

    void onMainFunctionAction(MainFunctionFragment mainFunctionFragment);
}
