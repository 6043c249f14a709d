/*
 * A single-method injector whose target is an RCSearchPDFFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSearchPDFFragment;

public interface PdfSearchCallback {
    void injectInto(RCSearchPDFFragment param1);
}
