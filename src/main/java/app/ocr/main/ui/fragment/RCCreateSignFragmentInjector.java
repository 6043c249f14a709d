/*
 * Component entry point that injects dependencies into an RCCreateSignFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCCreateSignFragment;

public interface RCCreateSignFragmentInjector {
    void inject(RCCreateSignFragment fragment);
}
