/*
 * Callback type with one method that receives a TranslateCollectFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment;

public interface TranslateCollectCallback {
    void onTranslateCollect(TranslateCollectFragment translateCollectFragment);
}
