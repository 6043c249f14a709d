/*
 * Injection method taking a SpecInfoFragment.
 */
package app.ocr.main.ui.fragment.identification;

import com.solnoren.aiocr.ui.fragment.identification.SpecInfoFragment;

public interface SpecInfoInjector {
    void injectSpecInfo(SpecInfoFragment specInfoFragment);
}
