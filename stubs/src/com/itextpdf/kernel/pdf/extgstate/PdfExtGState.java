// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
package com.itextpdf.kernel.pdf.extgstate;

public class PdfExtGState {
    private float fillOpacity = 1f;

    public PdfExtGState setFillOpacity(float opacity) {
        fillOpacity = opacity;
        return this;
    }

    public float getFillOpacity() {
        return fillOpacity;
    }
}
