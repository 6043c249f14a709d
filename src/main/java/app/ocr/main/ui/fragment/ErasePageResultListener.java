package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment;

/**
 * Single-method callback handed an ErasePageResultFragment instance to act on.
 */
public interface ErasePageResultListener {
    void onErasePageResult(ErasePageResultFragment erasePageFragment);
}
