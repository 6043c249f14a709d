// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// Lays paragraphs out on A4 pages (36pt margins, lines broken with StaticLayout) and shows text
// at a point; the pages are written when the document is closed.
package com.itextpdf.layout;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;

public class Document {
    private static final float MARGIN = 36f;

    private final PdfDocument pdf;
    private float cursorY = Float.MAX_VALUE;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(Paragraph paragraph) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(paragraph.getFontSize());
        PdfPage page = pdf.getNumberOfPages() == 0 ? pdf.addNewPage() : pdf.getPage(pdf.getNumberOfPages());
        float pageW = page.getPageSize().getWidth();
        float pageH = page.getPageSize().getHeight();
        if (cursorY == Float.MAX_VALUE) cursorY = MARGIN;
        String text = paragraph.getText();
        StaticLayout layout = StaticLayout.Builder
                .obtain(text, 0, text.length(), paint, (int) (pageW - 2 * MARGIN))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        for (int i = 0; i < layout.getLineCount(); i++) {
            float lineH = layout.getLineBottom(i) - layout.getLineTop(i);
            if (cursorY + lineH > pageH - MARGIN) {
                page = pdf.addNewPage();
                cursorY = MARGIN;
            }
            String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i)).replace("\n", "");
            float baseline = cursorY + layout.getLineBaseline(i) - layout.getLineTop(i);
            page.ops.add(new PdfPage.TextOp(line, MARGIN, baseline, paragraph.getFontSize(), 0f,
                    page.fillOpacity, Paint.Align.LEFT));
            cursorY += lineH;
        }
        return this;
    }

    /** Shows the paragraph on the last page; x, y are PDF coordinates (origin bottom-left). */
    public Document showTextAligned(Paragraph paragraph, float x, float y, TextAlignment alignment) {
        if (pdf.getNumberOfPages() == 0) pdf.addNewPage();
        PdfPage page = pdf.getPage(pdf.getNumberOfPages());
        Paint.Align align = alignment == TextAlignment.RIGHT ? Paint.Align.RIGHT
                : alignment == TextAlignment.CENTER ? Paint.Align.CENTER : Paint.Align.LEFT;
        page.ops.add(new PdfPage.TextOp(paragraph.getText(), x, page.getPageSize().getHeight() - y,
                paragraph.getFontSize(), paragraph.getRotationAngle(), page.fillOpacity, align));
        return this;
    }

    public void close() {
        pdf.close();
    }
}
