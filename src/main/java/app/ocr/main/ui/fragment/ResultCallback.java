/*
 * A single-method callback that receives a PdfFileSelectFragment.
 */
package app.ocr.main.ui.fragment;

public interface ResultCallback {
    void accept(PdfFileSelectFragment param1);
}
