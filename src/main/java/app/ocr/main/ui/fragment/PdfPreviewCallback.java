/*
 * Callback that receives an RCPdfImagePreViewFragment through onPdfPreviewReady.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment;

public interface PdfPreviewCallback {
    void onPdfPreviewReady(RCPdfImagePreViewFragment fragment);
}
