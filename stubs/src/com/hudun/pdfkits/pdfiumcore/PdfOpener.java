// Stand-in for the maker's PDF kit com.hudun.pdfkits (unpublished, native pdfium), written from its
// callers: pages are rendered with android.graphics.pdf.PdfRenderer (passwords by LoadParams).
// Opens a PdfRenderer, with the password when one is given; a refused password (or a
// protected file without one) becomes PdfPasswordException.
package com.hudun.pdfkits.pdfiumcore;

import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class PdfOpener {
    private PdfOpener() {
    }

    public static PdfRenderer open(ParcelFileDescriptor fd, String password) throws IOException {
        try {
            if (password == null || password.isEmpty()) return new PdfRenderer(fd);
            return new PdfRenderer(fd, new LoadParams.Builder().setPassword(password).build());
        } catch (SecurityException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        }
    }
}
