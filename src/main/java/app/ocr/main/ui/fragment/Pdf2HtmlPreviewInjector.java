/*
 * Component entry point that injects dependencies into a Pdf2HtmlPreviewFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewFragment;

public interface Pdf2HtmlPreviewInjector {
    void inject(Pdf2HtmlPreviewFragment fragment);
}
