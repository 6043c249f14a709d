// Stand-in for the maker's PDF kit com.hudun.pdfkits (unpublished, native pdfium), written from its
// callers: pages are rendered with android.graphics.pdf.PdfRenderer (passwords by LoadParams).
// Receives the pages of renderAllPage2 in order, each as a white-backed bitmap at the set DPI.
package com.hudun.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

public interface OnRenderListener {
    void onRenderStart(int pageCount);

    void onRenderPage(int pageIndex, Bitmap bitmap);

    void onRenderEnd();
}
