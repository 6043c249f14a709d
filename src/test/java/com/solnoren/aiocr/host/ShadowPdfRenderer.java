/*
 * Opens a PDF from a file descriptor with PDFBox and answers PdfRenderer's page count, page sizes
 * and page drawing from it. Both constructors go through open, which reads the whole file from its
 * first byte and turns PDFBox's password failure into SecurityException. openPage builds a real
 * Page through its constructor; that page's shadow fetches the owning shadow and sizes itself from
 * the crop box, swapping width and height for turned pages. render asks PDFBox for an image at a
 * scale that covers the target bitmap and resamples it bilinearly onto the caller's bitmap.
 */
package com.solnoren.aiocr.host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Host part: android.graphics.pdf.PdfRenderer (native pdfium on a phone, no shadow in Robolectric),
 * over PDFBox: page count, page size in points, pages drawn into the caller's bitmap. A protected
 * file without its password throws SecurityException, as on a phone.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer real;
    /**
     * Set by open and read by ShadowPage through the extracted owner; stays null if loading
     * throws.
     */
    PDDocument document;
    PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        open(input, "");
    }

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // A null password is passed on as the empty string, the same value the one-argument
        // constructor uses.
        open(input, params.getPassword() == null ? "" : params.getPassword());
    }

    private void open(ParcelFileDescriptor input, String password) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        // Rewinds the descriptor so a file the caller has already read or written is loaded from
        // its first byte.
        in.getChannel().position(0);
        try {
            document = PDDocument.load(in.readAllBytes(), password);
        } catch (InvalidPasswordException e) {
            // A missing or wrong password surfaces as SecurityException, the exception the class
            // comment names for protected files.
            throw new SecurityException("password required or incorrect password", e);
        }
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indexes run from 0 to count minus 1; for a 3-page file, index 3 is rejected.
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        // Guarded because open can throw before document is assigned, leaving it null.
        if (document != null) document.close();
    }

    @Implementation
    protected void finalize() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
            PDPage page = owner.document.getPage(index);
            PDRectangle box = page.getCropBox();
            // Rotations of 90 or 270 leave a nonzero remainder, so a 595 by 842 crop box turned by
            // 90 is reported as 842 wide and 595 high; 180 keeps the sizes.
            boolean turned = page.getRotation() % 180 != 0;
            width = Math.round(turned ? box.getHeight() : box.getWidth());
            height = Math.round(turned ? box.getWidth() : box.getHeight());
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        /** Draws the page over the whole bitmap (the app passes no clip and no transform). */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            int w = destination.getWidth(), h = destination.getHeight();
            // Takes the larger of the two ratios so the rendered image is at least as big as the
            // bitmap in both directions; a 600 by 900 bitmap over a 595 by 842 page gives
            // max(1.008, 1.069) = 1.069.
            BufferedImage page = owner.renderer.renderImage(index, Math.max((float) w / width, (float) h / height));
            BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = scaled.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            // Stretches to exactly w by h, so a bitmap whose aspect differs from the page's gets a
            // distorted picture rather than a cropped one; destClip, transform and renderMode play
            // no part.
            g.drawImage(page, 0, 0, w, h, null);
            g.dispose();
            // Writes the ARGB ints back with a row stride of w, replacing every pixel of the
            // destination.
            destination.setPixels(scaled.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
