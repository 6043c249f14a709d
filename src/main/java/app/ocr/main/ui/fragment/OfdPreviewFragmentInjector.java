/*
 * Declares one inject method for an OfdPreviewFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.OfdPreviewFragment;

public interface OfdPreviewFragmentInjector {
    void inject(OfdPreviewFragment ofdPreviewFragment);
}
