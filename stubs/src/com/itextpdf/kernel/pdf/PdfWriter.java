// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// Names the file the document is written to when it is closed.
package com.itextpdf.kernel.pdf;

public class PdfWriter {
    final String path;
    final WriterProperties properties;

    public PdfWriter(String path) {
        this(path, new WriterProperties());
    }

    public PdfWriter(String path, WriterProperties properties) {
        this.path = path;
        this.properties = properties;
    }
}
