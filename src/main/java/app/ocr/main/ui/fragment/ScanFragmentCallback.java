package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanFragment;

/**
 * Single-method callback that receives a ScanFragment; usable as a lambda.
 */
public interface ScanFragmentCallback {
    void accept(ScanFragment fragment);
}
