/*
 * Declares a single inject method taking an RCPDFPreviewFragment as its injection hook.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCPDFPreviewFragment;

public interface PdfPreviewInjector {
  void inject(RCPDFPreviewFragment fragment);
}
