// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// The document catalog: its language entry.
package com.itextpdf.kernel.pdf;

public class PdfCatalog {
    private PdfString lang;

    public PdfCatalog setLang(PdfString lang) {
        this.lang = lang;
        return this;
    }

    public PdfString getLang() {
        return lang;
    }
}
