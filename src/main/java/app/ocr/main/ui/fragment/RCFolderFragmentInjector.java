/*
 * Injection hook through which a component fills an RCFolderFragment's dependencies.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCFolderFragment;

public interface RCFolderFragmentInjector {
    void inject(RCFolderFragment fragment);
}
