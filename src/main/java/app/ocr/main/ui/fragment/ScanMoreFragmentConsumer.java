/*
 * Single-method contract through which an implementer receives a ScanMoreFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

public interface ScanMoreFragmentConsumer {
    void acceptScanMoreFragment(ScanMoreFragment instance);
}
