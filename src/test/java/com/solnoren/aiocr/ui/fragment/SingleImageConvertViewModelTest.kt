/*
 * Converts a 40×30 red PNG through SingleImageConvertViewModel.startConvert with a 20×15 target
 * and "jpg" output. Native graphics mode makes Bitmap encoding and decoding real. The test polls
 * the main looper until convertResult is set, then expects it to be 100. Exactly one path must
 * have been reported to the media scanner, and that file must carry the jpg extension, start with
 * JPEG bytes and decode at 20×15.
 */
package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.lang.reflect.Proxy

/** The single-image tool resizes a PNG and writes it as a JPEG into the gallery folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingleImageConvertViewModelTest {

    @Test
    fun resizesPngIntoJpeg() {
        // AppContextHolder is static, so the context is set before the view model reads it.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // The DCIM folder is created up front, since the converted image is written there.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs()
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "in.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        source.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Every method on this dynamic proxy returns null, so the conversion gets no data from the
        // API.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, _, _ -> null } as OcrResultApi

        val vm = SingleImageConvertViewModel(api)
        vm.startConvert(source.absolutePath, targetWidth = 20, targetHeight = 15, outputFormat = "jpg")
        val end = System.currentTimeMillis() + 60_000
        // The loop waits up to 60 s of real time, idling the main looper so values posted to
        // convertResult arrive.
        while (vm.convertResult.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        assertEquals(100, vm.convertResult.value)
        // single() requires that exactly one saved file was reported.
        val out = File(ShadowMediaScannerConnection.getSavedPaths().single())
        assertEquals("jpg", out.extension)
        val head = out.readBytes()
        // The leading bytes are checked as well as the extension, so the content itself must be
        // JPEG-encoded.
        assertEquals(0xFF.toByte(), head[0]); assertEquals(0xD8.toByte(), head[1])
        val decoded = BitmapFactory.decodeFile(out.absolutePath)
        // Both sides are halved, from 40×30 to the requested 20×15.
        assertEquals(20, decoded.width); assertEquals(15, decoded.height)
    }
}
