/*
 * Injection interface whose single method takes an OCRResultPreViewFragment, as
 * HiltOcrResultPreviewFragment calls it.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment;

public interface OcrResultPreviewInjector {
	void inject(OCRResultPreViewFragment fragment);
}
