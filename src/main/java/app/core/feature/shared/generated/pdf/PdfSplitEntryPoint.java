/*
 * Injection hook that HiltPdfSplitFragment calls with its PdfSplitFragment instance.
 */
package app.core.feature.shared.generated.pdf;

import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment;

public interface PdfSplitEntryPoint {
    void injectPdfSplit(PdfSplitFragment fragment);
}
