package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;

/**
 * Single-method callback handed an OCRResultPreViewV1800Fragment instance to act on.
 */
public interface OcrResultPreviewListener {
    void onOcrResultPreview(OCRResultPreViewV1800Fragment preViewFragment);
}
