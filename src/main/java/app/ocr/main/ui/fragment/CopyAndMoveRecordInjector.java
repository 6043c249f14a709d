/*
 * Declares a single inject method taking an RCCopyAndMoveRecordFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCCopyAndMoveRecordFragment;

public interface CopyAndMoveRecordInjector {
    void inject(RCCopyAndMoveRecordFragment fragment);
}
