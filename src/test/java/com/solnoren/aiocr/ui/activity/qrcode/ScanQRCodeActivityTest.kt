/*
 * Encodes a URL with non-ASCII text into a 300×300 QR matrix with ZXing, turns the matrix into
 * opaque black and white ARGB pixels, and checks that ScanQRCodeActivity.decode returns the same
 * text.
 */
package com.solnoren.aiocr.ui.activity.qrcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/** J31: a QR code picture is read back by the scan screen's decoder. */
class ScanQRCodeActivityTest {

    @Test
    fun decodesTextOfAQrPicture() {
        val text = "https://example.com/扫一扫?id=42"
        // The UTF-8 hint keeps the non-ASCII part of the text intact; the margin is 2 modules.
        val matrix = QRCodeWriter().encode(
            text, BarcodeFormat.QR_CODE, 300, 300,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2)
        )
        // Pixels are in row-major order: index i maps to x = i % width and y = i / width, so with
        // width 300, i = 601 is x = 1, y = 2.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        assertEquals(text, ScanQRCodeActivity.decode(pixels, matrix.width, matrix.height))
    }
}
