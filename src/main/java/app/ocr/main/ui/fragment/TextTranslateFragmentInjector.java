/*
 * Declares one inject method for a TextTranslateFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TextTranslateFragment;

public interface TextTranslateFragmentInjector {
    void inject(TextTranslateFragment textTranslateFragment);
}
