// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
package com.itextpdf.kernel.pdf;

public class PdfNumber extends PdfObject {
    private final double value;

    public PdfNumber(int value) {
        this.value = value;
    }

    public PdfNumber(double value) {
        this.value = value;
    }

    public int intValue() {
        return (int) value;
    }

    public double getValue() {
        return value;
    }
}
