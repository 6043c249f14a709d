/*
 * Declares a single inject method taking a PdfOcrFragment as its injection hook.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.PdfOcrFragment;

public interface PdfOcrInjector {
  void inject(PdfOcrFragment fragment);
}
