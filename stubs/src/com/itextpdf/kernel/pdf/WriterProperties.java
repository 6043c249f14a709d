// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
package com.itextpdf.kernel.pdf;

public class WriterProperties {
    boolean xmpMetadata;

    public WriterProperties addXmpMetadata() {
        xmpMetadata = true;
        return this;
    }
}
