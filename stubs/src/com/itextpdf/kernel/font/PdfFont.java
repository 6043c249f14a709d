// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// A font by name; pages are drawn with the device's default typeface.
package com.itextpdf.kernel.font;

public class PdfFont {
    final String name;

    PdfFont(String name) {
        this.name = name;
    }
}
