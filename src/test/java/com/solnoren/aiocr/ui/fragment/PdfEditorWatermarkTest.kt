/*
 * Tests of the watermark panel that the editor opens for the PdfWatermark tool, each starting from
 * a three-page PDF picked from home. They set the text either straight on the panel's field or
 * through its text dialog, pick a colour, and then confirm, cancel with back, or leave the app and
 * return. They check the overlay on the first shown row, the pixels of the PDF written for
 * sharing, and the panel state. Every test first waits for the panel and the record's three pages,
 * then sleeps 550 ms before each tap so the app does not drop it.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.FileProvider
import app.main.ui.databinding.HomeScreenBaseBinding
import app.main.ui.databinding.WatermarkSignBinding
import app.main.ui.databinding.WatermarkSettingsBindingImpl
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import ocr.app.ui.widget.listener.TextInputDialog
import org.robolectric.shadows.ShadowToast

/** PDF加水印 from home: the watermark typed in the editor is on the pages of the PDF it shares. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfEditorWatermarkTest {

    @Test
    fun sharedPdfCarriesTheWatermark() {
        val editor = pickPdf(RCOcrType.PdfWatermark).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { editor.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog } && page.record.ocrResult.size == 3 }   // opened for this tool (200 ms in), and the record loaded
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        val binding = panel.dataBinding as WatermarkSettingsBindingImpl
        // Set straight on the field, not through the text dialog that a tap on the field opens.
        binding.contentEditText.text = "SECRET SECRET"
        Thread.sleep(550)
        Screen.tap(binding.redView)
        Thread.sleep(550)
        Screen.tap(binding.confirmButton)
        // Binding of row 0 of the page list, taken once the list has laid the row out and shows
        // it.
        val item = DataBindingUtil.getBinding<WatermarkSignBinding>(PickFromHome.shownRow((page.mBinding as HomeScreenBaseBinding).rvPdf, 0))!!
        assertEquals(View.VISIBLE, item.mask.visibility) // the text watermark over the page image, with its size
        fun box(v: View) = listOf(v.parent, v.left, v.top, v.width, v.height)
        assertEquals(box(item.logoView), box(item.mask))
        assertTrue(item.logoView.height > 0)

        // FileProvider keeps its path setup in a static map that outlives each test's application.
        // Clearing the map makes the share build that setup again for this test.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap((page.mBinding as HomeScreenBaseBinding).ivShare)
        // Polls without consuming the intent; the next line consumes it with nextStartedActivity.
        until { shadowOf(editor).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER } // the share's (the latest start app-wide)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
        PDDocument.load(File(page.record.pdfConfig.pdfPath!!)).use { pdf ->
            assertEquals(3, pdf.numberOfPages)
            val image = PDFRenderer(pdf).renderImage(0)
            // Samples every column and every second row of the given rows, and counts pixels whose
            // red channel exceeds green by more than 40.
            fun red(rows: IntRange) = (0 until image.width).flatMap { x -> (rows step 2).map { y -> image.getRGB(x, y) } }
                .count { (it shr 16 and 255) - (it shr 8 and 255) > 40 }   // the red text, at the panel's 30 % opacity
            // The top quarter and the bottom quarter of page 1 are counted separately, so a mark
            // on only one part of the page fails.
            val bands = listOf(0 until image.height / 4, image.height * 3 / 4 until image.height).map { red(it) } // tiled over the page, as the editor shows it
            assertTrue("red watermark pixels at the top and the bottom: $bands", bands.all { it > 20 })
        }
    }

    @Test
    fun newUsersWatermarkShowsOnTheWhitePage() {   // no colour ever picked: the default one shows on white
        val editor = pickPdf(RCOcrType.PdfWatermark).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { editor.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog } && page.record.ocrResult.size == 3 }
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        panel.dataBinding.contentEditText.text = "SECRET SECRET"
        Thread.sleep(550)
        Screen.tap((panel.dataBinding as WatermarkSettingsBindingImpl).confirmButton)
        val mark = DataBindingUtil.getBinding<WatermarkSignBinding>(PickFromHome.shownRow((page.mBinding as HomeScreenBaseBinding).rvPdf, 0))!!.mask
        // A white bitmap the size of the overlay, so drawing the overlay onto it shows how the
        // default colour looks on a white page.
        val drawn = Bitmap.createBitmap(mark.width, mark.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        mark.draw(Canvas(drawn))
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        // A white pixel sums to 765. Any pixel under 600, such as (200, 200, 190) = 590, counts as
        // marked, and more than 100 such pixels are needed.
        assertTrue("marked pixels over a white page", pixels.count { Color.red(it) + Color.green(it) + Color.blue(it) < 600 } > 100)
    }

    @Test
    fun textTypedInTheTextDialogStampsThePage() {
        val editor = pickPdf(RCOcrType.PdfWatermark).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { editor.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog } && page.record.ocrResult.size == 3 }
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        Thread.sleep(550); Screen.tap(panel.dataBinding.contentEditText)   // the text opens the text dialog
        val dialog = panel.childFragmentManager.fragments.filterIsInstance<TextInputDialog>().single().binding
        // Contains a character the dialog rejects, so confirming shows a toast and keeps the
        // dialog open.
        dialog.inputEdit.setText("a/b")
        Screen.tap(dialog.hintText)   // confirm: a rejected character keeps the dialog with the code's toast
        // The toast text must equal the app string with that resource id.
        assertEquals(editor.getString(2131822087), ShadowToast.getTextOfLatestToast())
        dialog.inputEdit.setText("机密文件")
        Screen.tap(dialog.hintText)
        // Accepted text closes the dialog. It reaches both the panel's field and the record's
        // pdfConfig mask.
        assertTrue(panel.childFragmentManager.fragments.none { it is TextInputDialog })
        assertEquals("机密文件", panel.dataBinding.contentEditText.text.toString())
        assertEquals("机密文件", page.record.pdfConfig.mask!!.text)
    }

    @Test
    fun backKeyClosesThePanelWithoutTheMarkItPreviewed() {   // as the panel's 取消 does: the rows and the shared PDF stay unmarked
        val editor = pickPdf(RCOcrType.PdfWatermark).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { editor.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog && it.view != null } && page.record.ocrResult.size == 3 }
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        Thread.sleep(550); Screen.tap(panel.dataBinding.contentEditText)   // text and colour, previewed on the rows
        val dialog = panel.childFragmentManager.fragments.filterIsInstance<TextInputDialog>().single().binding
        dialog.inputEdit.setText("SECRET")
        Screen.tap(dialog.hintText)
        Thread.sleep(550)
        Screen.tap((panel.dataBinding as WatermarkSettingsBindingImpl).redView)
        fun mark() = DataBindingUtil.getBinding<WatermarkSignBinding>(PickFromHome.shownRow((page.mBinding as HomeScreenBaseBinding).rvPdf, 0))!!.mask
        // The red text must be previewed on row 0 before back is pressed, so that the later checks
        // show the preview was removed.
        until { mark().visibility == View.VISIBLE }
        // The panel runs in its own dialog window, so the back key goes to that window's decor
        // view.
        val window = panel.dialog!!.window!!.decorView
        println("watermark panel window: ${window.width}x${window.height}")
        Screen.png("pdf-editor-watermark-panel.png")
        // A back press is a DOWN event followed by an UP event.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // Waits for both the panel to be gone and the preview to be hidden, because either may
        // happen later than the other.
        until { editor.supportFragmentManager.fragments.none { it is WaterMarkSettingDialog } && mark().visibility != View.VISIBLE }
        Screen.png("pdf-editor-watermark-back.png")
        assertTrue(mark().visibility != View.VISIBLE)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap((page.mBinding as HomeScreenBaseBinding).ivShare)
        until { shadowOf(editor).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
        PDDocument.load(File(page.record.pdfConfig.pdfPath!!)).use { pdf ->
            val image = PDFRenderer(pdf).renderImage(0)
            // Samples the whole page, every column and every second row, with the same red test as
            // the shared-PDF test; none may be red.
            val red = (0 until image.width).flatMap { x -> (0 until image.height step 2).map { y -> image.getRGB(x, y) } }.count { (it shr 16 and 255) - (it shr 8 and 255) > 40 }
            assertEquals(0, red)
        }
    }

    @Test
    fun panelChoicesOutliveLeavingTheAppAndComingBack() {   // home key and back: the unsaved colour and size stay as picked
        val editor = pickPdf(RCOcrType.PdfWatermark).first
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { editor.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog && it.view != null } && page.record.ocrResult.size == 3 }
        val panel = editor.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        val binding = panel.dataBinding as WatermarkSettingsBindingImpl
        Thread.sleep(550); Screen.tap(binding.redView)
        // Set in code, not dragged, so the value to check for is exact.
        binding.sizeSeekBar.progress = 20
        // Runs the editor through pause, stop, restart, start and resume, as leaving with home and
        // coming back does, without recreating the activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(editor); callActivityOnStop(editor); callActivityOnRestart(editor); callActivityOnStart(editor); callActivityOnResume(editor)
        }
        // Runs the main-thread work that the lifecycle calls posted, before the panel state is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Screen.png("pdf-editor-watermark-resumed.png")
        // The colour selection and the seek bar must read back as they were set before the
        // lifecycle round trip.
        assertEquals(4, panel.viewModel.selectIndex.value)
        assertEquals(20, binding.sizeSeekBar.progress)
    }
}
