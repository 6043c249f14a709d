/*
 * Injection method taking a SpecsFragment.
 */
package app.ocr.main.ui.fragment.identification;

import com.solnoren.aiocr.ui.fragment.identification.SpecsFragment;

public interface SpecsInjector {
    void injectSpecs(SpecsFragment specsFragment);
}
