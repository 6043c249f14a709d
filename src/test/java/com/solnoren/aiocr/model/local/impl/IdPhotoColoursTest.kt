/*
 * Builds a transparent 200 by 280 cut-out holding an opaque rectangle of rgb(90, 60, 40), saves it
 * as PNG and asks LocalServiceImpl for one JPEG per background colour of a 295 by 413, 300 dpi
 * spec. Each returned file is checked byte by byte for its JFIF density, then decoded to check its
 * size, a corner pixel against the expected background and a point inside the figure against the
 * figure's colour.
 */
package com.solnoren.aiocr.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.OcrFileGateway
import com.solnoren.aiocr.model.bean.SpecInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/** ID photo: the cut-out portrait is sized to the spec and put on each background colour, with the spec's dpi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoColoursTest {

    @Test
    fun portraitOnBlueAndRedAtSpecSize() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // a cut-out: transparent around an opaque figure
        val cut = Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888)
        // The figure spans x 60 to 140 and reaches from y 60 down to the bottom edge.
        Canvas(cut).drawRect(60f, 60f, 140f, 280f, Paint().apply { color = Color.rgb(90, 60, 40) })
        val src = File(app.cacheDir, "cutout.png")
        src.outputStream().use { cut.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val spec = SpecInfo(spec = 1, name = "一寸", dpi = 300, width = 295, height = 413, colors = listOf("blue", "red"))

        val service: OcrFileGateway = LocalServiceImpl()
        val photos = runBlocking { service.loadSpecFields(src.absolutePath, spec) }!!

        // Keys come back in the spec's colour order.
        assertEquals(listOf("blue", "red"), photos.keys.toList())
        val expected = mapOf("blue" to Color.parseColor("#3C90E8"), "red" to Color.parseColor("#F00001"))
        photos.forEach { (colour, path) ->
            val bytes = File(path).readBytes()
            // JFIF density: dots per inch, 300 x 300
            assertEquals(1, bytes[13].toInt())
            // Densities are big-endian: bytes 0x01 and 0x2C give 300.
            assertEquals(300, (bytes[14].toInt() and 0xff shl 8) or (bytes[15].toInt() and 0xff))
            assertEquals(300, (bytes[16].toInt() and 0xff shl 8) or (bytes[17].toInt() and 0xff))
            val jpg = BitmapFactory.decodeFile(path)
            assertEquals(295, jpg.width); assertEquals(413, jpg.height)
            // Five pixels in from the corner lies outside the figure, so it shows the background;
            // only red and blue are compared, within 12 levels, to allow for JPEG error.
            val corner = jpg.getPixel(5, 5)
            val want = expected.getValue(colour)
            assertTrue(colour, abs(Color.red(corner) - Color.red(want)) < 12 && abs(Color.blue(corner) - Color.blue(want)) < 12)
            // At the uniform ratio 295/200 = 413/280 = 1.475, the figure covers about x 88 to 206
            // and y 88 to 413, so (147, 380) lies inside it.
            val figure = jpg.getPixel(147, 380)
            assertTrue(colour, abs(Color.red(figure) - 90) < 15 && abs(Color.blue(figure) - 40) < 15)
        }
        // The input cut-out is expected to be gone once the coloured copies exist.
        assertFalse(src.exists())
    }
}
