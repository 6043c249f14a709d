/*
 * A single-method hook that receives a QuickTransformResultFragment to inject.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment;

public interface QuickResultCallback {
    void inject(QuickTransformResultFragment param1);
}
