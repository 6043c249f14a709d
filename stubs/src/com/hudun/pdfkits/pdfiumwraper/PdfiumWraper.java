// Stand-in for the maker's PDF kit com.hudun.pdfkits (unpublished, native pdfium), written from its
// callers: pages are rendered with android.graphics.pdf.PdfRenderer (passwords by LoadParams).
package com.hudun.pdfkits.pdfiumwraper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.hudun.pdfkits.pdfiumcore.PdfOpener;

import java.io.IOException;

public class PdfiumWraper {
    private final Context context;
    private int dpi = 72;

    public PdfiumWraper(Context context) {
        this.context = context;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    /** Renders every page (PDF points are 1/72 inch) and closes fd. */
    public void renderAllPage2(ParcelFileDescriptor fd, String password, OnRenderListener listener) throws IOException {
        try (ParcelFileDescriptor f = fd; PdfRenderer renderer = PdfOpener.open(f, password)) {
            int count = renderer.getPageCount();
            listener.onRenderStart(count);
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int w = Math.max(1, page.getWidth() * dpi / 72);
                    int h = Math.max(1, page.getHeight() * dpi / 72);
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    listener.onRenderPage(i, bitmap);
                }
            }
            listener.onRenderEnd();
        }
    }
}
