// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// Drawing state of a page: the fill opacity set here applies to the text later shown on it.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;

public class PdfCanvas {
    private final PdfPage page;

    public PdfCanvas(PdfPage page) {
        this.page = page;
    }

    public PdfCanvas saveState() {
        return this;
    }

    public PdfCanvas setExtGState(PdfExtGState state) {
        page.fillOpacity = state.getFillOpacity();
        return this;
    }
}
