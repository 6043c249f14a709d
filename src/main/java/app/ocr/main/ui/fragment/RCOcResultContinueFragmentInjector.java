/*
 * Component entry point that injects dependencies into an RCOcResultContinueFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCOcResultContinueFragment;

public interface RCOcResultContinueFragmentInjector {
    void inject(RCOcResultContinueFragment fragment);
}
