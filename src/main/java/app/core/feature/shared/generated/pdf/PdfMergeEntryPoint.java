/*
 * Injection hook that HiltPdfMergeFragment calls with its PdfMergeFragment instance.
 */
package app.core.feature.shared.generated.pdf;

import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment;

public interface PdfMergeEntryPoint {
    void injectPdfMerge(PdfMergeFragment fragment);
}
