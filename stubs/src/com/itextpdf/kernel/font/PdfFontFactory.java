// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
package com.itextpdf.kernel.font;

public class PdfFontFactory {
    public static PdfFont createFont(String fontProgram) {
        return new PdfFont(fontProgram);
    }
}
