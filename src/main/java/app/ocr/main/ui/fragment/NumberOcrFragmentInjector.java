/*
 * Injection hook through which a component fills a NumberOcrFragment's dependencies.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.NumberOcrFragment;

public interface NumberOcrFragmentInjector {
    void inject(NumberOcrFragment numberOcrFragment);
}
