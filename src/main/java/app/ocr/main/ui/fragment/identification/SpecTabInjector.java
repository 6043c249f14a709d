/*
 * SpecTabHiltFragment.inject calls this to inject a SpecTabFragment.
 */
package app.ocr.main.ui.fragment.identification;

import com.solnoren.aiocr.ui.fragment.identification.SpecTabFragment;

public interface SpecTabInjector {
    void injectSpecTab(SpecTabFragment specTabFragment);
}
