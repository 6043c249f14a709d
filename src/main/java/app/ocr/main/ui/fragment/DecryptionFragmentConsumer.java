/*
 * Single-method contract through which an implementer receives a
 * QuickTransformResultDecryptionFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.QuickTransformResultDecryptionFragment;

public interface DecryptionFragmentConsumer {
    void acceptDecryptionFragment(QuickTransformResultDecryptionFragment instance);
}
