// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// A document read (to check it opens) or written: its pages are drawn with
// android.graphics.pdf.PdfDocument into the writer's file on close().
package com.itextpdf.kernel.pdf;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.itextpdf.kernel.geom.PageSize;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    private final PdfWriter writer;
    private final PdfCatalog catalog = new PdfCatalog();
    private final List<PdfPage> pages = new ArrayList<>();
    private boolean tagged;

    /**
     * Opening from a reader loads no pages here, so getNumberOfPages gives 0, unlike iText, which
     * reads the file's pages.
     */
    public PdfDocument(PdfReader reader) {
        this.writer = null;
    }

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfDocument setTagged() {
        tagged = true;
        return this;
    }

    public PdfCatalog getCatalog() {
        return catalog;
    }

    public int getNumberOfPages() {
        return pages.size();
    }

    /** Page numbers start at 1. */
    public PdfPage getPage(int pageNum) {
        return pages.get(pageNum - 1);
    }

    public PdfPage addNewPage() {
        PdfPage page = new PdfPage(PageSize.A4);
        pages.add(page);
        return page;
    }

    public void close() {
        if (writer == null) return;
        // Neither the tagged flag nor the catalog's language reaches the output here, unlike
        // iText, which writes both.
        android.graphics.pdf.PdfDocument out = new android.graphics.pdf.PdfDocument();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int n = 1;
        for (PdfPage page : pages) {
            int w = (int) page.getPageSize().getWidth();
            int h = (int) page.getPageSize().getHeight();
            android.graphics.pdf.PdfDocument.Page p =
                    out.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(w, h, n++).create());
            Canvas canvas = p.getCanvas();
            for (PdfPage.TextOp op : page.ops) {
                paint.setTextSize(op.fontSize);
                paint.setTextAlign(op.align);
                paint.setAlpha(Math.round(255 * op.opacity));
                canvas.save();
                canvas.rotate((float) -Math.toDegrees(op.rotation), op.x, op.y);
                canvas.drawText(op.text, op.x, op.y, paint);
                canvas.restore();
            }
            out.finishPage(p);
        }
        try (FileOutputStream fos = new FileOutputStream(writer.path)) {
            out.writeTo(fos);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            out.close();
        }
    }
}
