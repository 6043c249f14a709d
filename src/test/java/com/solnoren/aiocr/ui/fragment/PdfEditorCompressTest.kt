/*
 * Opens the PDF compress tool from Home and overwrites its page images with random noise. It then
 * compares the PDF the editor writes at the deep level with the one at the original level. The
 * compress dialog is reached through its Kotlin lazy delegate. Each choice waits for the record
 * view model's coroutines to end before the file's size is read.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.HomeScreenBaseBinding
import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.main.ui.databinding.RadioGroupBinding
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.PdfCompressDialog
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import kotlin.random.Random

/** PDF压缩 from home: the level chosen in the editor's compress dialog makes the PDF it builds smaller. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfEditorCompressTest {

    @Test
    fun deepCompressionWritesASmallerPdf() {
        val page = pickPdf(RCOcrType.PdfCompress).first.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        // Reading the lazy delegate lets the test ask isInitialized without creating the dialog
        // itself.
        val lazyDialog = ReflectionHelpers.getField<Lazy<PdfCompressDialog>>(page, "pdfCompressDialog\$delegate")
        until { lazyDialog.isInitialized() && ShadowDialog.getLatestDialog()?.isShowing == true && page.recordViewModel.viewModelScope.coroutineContext.job.children.none() }
        // A fixed seed gives the same pixels on every run.
        val random = Random(7)
        page.record.ocrResult.forEach { result -> // pages with a photo's grain instead of blank paper
            val bitmap = Bitmap.createBitmap(1224, 1584, Bitmap.Config.ARGB_8888)
            // Each pixel is opaque with a random RGB value; noise compresses poorly, so the levels
            // give clearly different sizes.
            bitmap.setPixels(IntArray(1224 * 1584) { 0xFF000000.toInt() or random.nextInt(0x1000000) }, 0, 1224, 0, 0, 1224, 1584)
            File(result.getDisplayImage()).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Taps a radio button of the dialog and returns the rebuilt PDF's size in bytes once the
        // view model is idle.
        fun choose(option: (RadioGroupBinding) -> android.view.View): Long {
            Thread.sleep(550)
            Screen.tap(option(lazyDialog.value.binding as RadioGroupBinding))
            until { page.recordViewModel.viewModelScope.coroutineContext.job.children.none() }
            return File(page.record.pdfConfig.pdfPath!!).length()
        }
        val deep = choose { it.thirdRadio }
        // Levels count from 0: the third option is 2 and the first is 0.
        assertEquals(2, page.record.pdfConfig.compressLevel)
        Thread.sleep(550)
        Screen.tap(PickFromHome.shownRow((page.mBinding as HomeScreenBaseBinding).rvMenu, 0)) // PDF压缩, this tool's entry first
        until { lazyDialog.value.isDialogShowing() }
        val original = choose { it.firstRadio }
        assertEquals(0, page.record.pdfConfig.compressLevel)
        assertTrue("deep $deep, original $original", deep < original)
    }
}
