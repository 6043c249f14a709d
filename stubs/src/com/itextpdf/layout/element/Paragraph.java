// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;

public class Paragraph {
    private final StringBuilder text = new StringBuilder();
    private PdfFont font;
    private float fontSize = 12f;
    private float rotationAngle;

    public Paragraph() {
    }

    public Paragraph(String text) {
        this.text.append(text);
    }

    public Paragraph add(String more) {
        text.append(more);
        return this;
    }

    /**
     * Stored but never read here, unlike iText, where this font draws the text.
     */
    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** Radians, counter-clockwise. */
    public Paragraph setRotationAngle(float angle) {
        rotationAngle = angle;
        return this;
    }

    public String getText() {
        return text.toString();
    }

    public float getFontSize() {
        return fontSize;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }
}
