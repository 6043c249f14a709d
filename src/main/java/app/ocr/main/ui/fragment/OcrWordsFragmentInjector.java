/*
 * Declares one inject method for an RCOcrWordsFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCOcrWordsFragment;

public interface OcrWordsFragmentInjector {
    void inject(RCOcrWordsFragment fragment);
}
