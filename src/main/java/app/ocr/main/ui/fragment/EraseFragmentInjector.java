/*
 * Injection hook through which a component fills an EraseFragment's dependencies.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.EraseFragment;

public interface EraseFragmentInjector {
    void inject(EraseFragment eraseFragment);
}
