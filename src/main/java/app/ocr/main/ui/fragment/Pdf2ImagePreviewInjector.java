/*
 * Component entry point used by HiltPdf2ImagePreviewBase to inject a Pdf2ImagePreviewFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.Pdf2ImagePreviewFragment;

public interface Pdf2ImagePreviewInjector {
    void inject(Pdf2ImagePreviewFragment fragment);
}
