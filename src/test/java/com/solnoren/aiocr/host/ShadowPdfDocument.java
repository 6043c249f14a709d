/*
 * Records the pages an app draws through PdfDocument and turns them into a real PDF file on the
 * host. startPage gives each page a fresh ARGB bitmap wrapped in a Canvas, finishPage records the
 * page's info and detaches that canvas, and writeTo reads every finished bitmap back pixel by
 * pixel and embeds it as a lossless image on a PDFBox page of the same size. The infos and bitmaps
 * lists are paired by index, so pages must be started and finished strictly one at a time.
 */
package com.solnoren.aiocr.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Host part: android.graphics.pdf.PdfDocument (native Skia PDF on a phone, no shadow in Robolectric).
 * Each page's canvas draws into a bitmap of the page's size in points; writeTo() writes those
 * pictures as the pages of a PDF with PDFBox.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Filled only by finishPage; writeTo loops over this list's size, so a bitmap whose page was
     * started but never finished is not written.
     */
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    /**
     * Appended in startPage, so while pages are finished in order, bitmap i belongs to page info
     * i.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private PdfDocument.Page current;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Only one page may be open at a time; a second bitmap appended before the first page is
        // finished would shift the index pairing that writeTo relies on.
        if (current != null) throw new IllegalStateException("current page not finished!");
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        bitmaps.add(bitmap);
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (page != current) throw new IllegalStateException("invalid page");
        infos.add(page.getInfo());
        // Clears the page's canvas field so the finished Page no longer hands out the canvas
        // drawing into its bitmap.
        ReflectionHelpers.setField(page, "mCanvas", null);
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(infos);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < infos.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                // One int per pixel, row after row; a 595 by 842 page needs 500,990 of them.
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                image.setRGB(0, 0, w, h, pixels, 0, w);
                // The page's size in PDF points equals the bitmap's size in pixels, so one pixel
                // maps to one point.
                PDPage page = new PDPage(new PDRectangle(w, h));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(LosslessFactory.createFromImage(document, image), 0, 0, w, h);
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
        // Only the bitmaps are dropped; infos is kept, so getPages still reports the finished
        // pages.
        bitmaps.clear();
    }

    @Implementation
    protected void finalize() {
    }
}
