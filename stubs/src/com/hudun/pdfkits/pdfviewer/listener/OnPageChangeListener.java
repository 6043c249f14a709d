// Stand-in for the maker's PDF kit com.hudun.pdfkits (unpublished, native pdfium), written from its
// callers: pages are rendered with android.graphics.pdf.PdfRenderer (passwords by LoadParams).
package com.hudun.pdfkits.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
