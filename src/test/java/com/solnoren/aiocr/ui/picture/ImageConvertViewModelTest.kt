/*
 * Checks the batch image tool. Two green PNGs of different sizes go through initList and then
 * convert, and the test looks for two scaled JPG files among the paths reported to the media
 * scanner. The main looper is idled between steps because each result arrives as a LiveData value.
 */
package com.solnoren.aiocr.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.ui.fragment.ImageConvertViewModel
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

/** J23: the batch image tool scales every picked PNG by the chosen ratio and writes it as JPG into the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageConvertViewModelTest {

    /**
     * Runs main-looper tasks until done is true or 60 s pass; it never fails by itself, so the
     * assertions after it report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun batchIsScaledAndWrittenAsJpg() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // The public DCIM folder is made up front for the gallery output.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs()
        val inputs = listOf(80 to 60, 40 to 100).mapIndexed { i, (w, h) ->
            File(app.cacheDir, "in$i.png").also { f ->
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                    .let { b -> f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            }.absolutePath
        }
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, _, _ -> null } as OcrResultApi
        val vm = ImageConvertViewModel(api)

        // With a ratio of 0.5, 80 x 60 becomes 40 x 30 and 40 x 100 becomes 20 x 50.
        vm.initList(inputs, 0.5f, 80)
        idleUntil { vm.convertedImages.value != null }
        // convert takes the list that initList prepared, so it can only run once convertedImages
        // has a value.
        vm.convert(vm.convertedImages.value!!, "JPG", 1)
        // A progress of 100 marks the end of the batch.
        idleUntil { vm.progressData.value == 100 }

        assertEquals(100, vm.progressData.value)
        val outs = ShadowMediaScannerConnection.getSavedPaths().map { File(it) }
        assertEquals(listOf("jpg", "jpg"), outs.map { it.extension })
        val sizes = outs.map { BitmapFactory.decodeFile(it.absolutePath).let { b -> b.width to b.height } }
        // Compared as a set, so the order of the scanner's paths does not matter.
        assertEquals(setOf(40 to 30, 20 to 50), sizes.toSet())
    }
}
