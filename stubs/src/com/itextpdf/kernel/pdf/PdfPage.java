// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// One page: the text it shows, with position, size, rotation and opacity, drawn when the
// document is written.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class PdfPage {
    /** Text to draw; x, y in PDF points from the page's top-left corner, rotation in radians. */
    public static class TextOp {
        public final String text;
        public final float x;
        public final float y;
        public final float fontSize;
        public final float rotation;
        public final float opacity;
        public final android.graphics.Paint.Align align;

        public TextOp(String text, float x, float y, float fontSize, float rotation, float opacity,
                      android.graphics.Paint.Align align) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.fontSize = fontSize;
            this.rotation = rotation;
            this.opacity = opacity;
            this.align = align;
        }
    }

    private final Rectangle size;
    public final List<TextOp> ops = new ArrayList<>();
    public float fillOpacity = 1f;
    private boolean ignoreRotation;

    PdfPage(Rectangle size) {
        this.size = size;
    }

    public Rectangle getPageSize() {
        return size;
    }

    public Rectangle getPageSizeWithRotation() {
        return size;
    }

    public void setIgnorePageRotationForContent(boolean ignore) {
        ignoreRotation = ignore;
    }
}
