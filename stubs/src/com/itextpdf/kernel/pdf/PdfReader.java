// Stand-in for iText 7 (AGPL, not used) over Android's android.graphics.pdf: only the members the app calls.
// Opens a PDF file: it must start with "%PDF-"; a file whose trailer names an /Encrypt dictionary
// needs a password, so opening it throws BadPasswordException (as iText does without one).
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.crypto.BadPasswordException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class PdfReader {
    final File file;

    public PdfReader(String path) throws IOException {
        this(new File(path));
    }

    public PdfReader(File file) throws IOException {
        this.file = file;
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("PDF header not found: " + file);
        }
        if (text.contains("/Encrypt")) {
            throw new BadPasswordException("Bad user password. Password is not provided or wrong password provided.");
        }
    }

    /** Nothing to release: the constructor reads the whole file and keeps no stream open. */
    public void close() {
    }
}
