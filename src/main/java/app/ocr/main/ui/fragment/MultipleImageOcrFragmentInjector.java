/*
 * Injection hook through which a component fills a MultipleImageOcrFragment's dependencies.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment;

public interface MultipleImageOcrFragmentInjector {
    void inject(MultipleImageOcrFragment multipleImageOcrFragment);
}
