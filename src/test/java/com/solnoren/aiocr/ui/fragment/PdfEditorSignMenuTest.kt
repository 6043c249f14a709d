/*
 * Tests of signing a PDF, driven through the app's real pages under Robolectric. The first test
 * stores a black signature image, opens a three-page PDF in the editor with pickPdf and closes the
 * watermark panel the editor opens. It then takes the sign page from the editor's menu, places the
 * signature on page 1 and saves. It hands the sign page's result back to the editor by hand, then
 * checks the preview overlay and a pixel of the rebuilt PDF. The second test draws a new signature
 * after picking a colour and a size from popups, and measures the saved stroke. Each tap comes
 * after a 550 ms sleep, because the app drops taps closer than 500 ms.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog
import app.main.ui.databinding.WatermarkSettingsBindingImpl
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.main.ui.databinding.HomeScreenBaseBinding
import app.main.ui.databinding.WatermarkSignBinding
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** PDF签名 from the PDF editor's menu: the sign page's result reloads the editor, whose PDF then carries the signature where it was placed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfEditorSignMenuTest {

    @Test
    fun signFromTheEditorMenu() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // A 200x80 all-black PNG in the cache dir. Its size matches the RCSign stored next, and
        // its black is what the final pixel check looks for.
        val png = File(app.cacheDir, "sign.png").apply { outputStream().use { Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Stored before the editor opens, so the sign page lists this signature when it loads.
        runBlocking { app.mLocalRepository.insertSign(RCSign(path = png.path, width = 200, height = 80)) }
        val editorPage = pickPdf(RCOcrType.PdfWatermark).first
        val editor = editorPage.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        // True when the record view model's scope has no child jobs, that is, no coroutine
        // launched there is still running. The waits below use it to know that loading or
        // rebuilding has finished.
        fun idle() = editor.recordViewModel.viewModelScope.coroutineContext.job.children.none()
        // Waits for all three pages, no pending work, and the panel's view created, so the cancel
        // button exists before it is tapped.
        until { editor.record.ocrResult.size == 3 && idle() && editorPage.supportFragmentManager.fragments.any { it is WaterMarkSettingDialog && it.view != null } }
        Thread.sleep(550)
        Screen.tap((editorPage.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single().dataBinding as WatermarkSettingsBindingImpl).cancelButton) // the tool's own panel closed
        Thread.sleep(550)
        // Menu row 2, found by scrolling the list until that row is laid out and shown.
        Screen.tap(PickFromHome.shownRow((editor.mBinding as HomeScreenBaseBinding).rvMenu, 2)) // PDF签名 (after 添加水印, PDF加密)
        // toSign is the intent that started the sign page; it is kept so that the result can be
        // delivered against it later.
        val (signPage, toSign) = open(editorPage)
        val screen = signPage.supportFragmentManager.fragments.filterIsInstance<RCSetSignFragment>().single()
        until { screen.mDataBinding.pointList.childCount == 1 && screen.record.ocrResult.size == 3 } // signatures and pages loaded
        Thread.sleep(550)
        // Tapping the only listed signature places it; the wait then checks that page 1 holds one
        // sign with a matrix.
        Screen.tap(screen.mDataBinding.pointList.getChildAt(0))
        until { screen.record.ocrResult[0].signs.singleOrNull()?.floatArray != null } // placed on page 1
        Thread.sleep(550)
        Screen.tap(screen.mDataBinding.saveText)
        until { signPage.isFinishing }
        // Robolectric does not pass results between separately built activities, so the sign
        // page's result code is handed to the editor here, with no data intent.
        shadowOf(editorPage).receiveResult(toSign, shadowOf(signPage).resultCode, null)
        until { editor.record.ocrResult[0].signs.size == 1 && idle() } // reloaded and its PDF rebuilt
        val page = DataBindingUtil.getBinding<WatermarkSignBinding>(PickFromHome.shownRow((editor.mBinding as HomeScreenBaseBinding).rvPdf, 0))!! // the editor's page 1
        // Parent plus left, top, width and height, so that equal lists mean two views cover the
        // same area of the same parent.
        fun box(v: View) = listOf(v.parent, v.left, v.top, v.width, v.height)
        assertEquals(View.VISIBLE, page.firstSignView.visibility)
        assertEquals(box(page.logoView), box(page.firstSignView)) // over the page image, with its size
        assertTrue(page.logoView.height > 0)
        val sign = editor.record.ocrResult[0].signs[0]
        val v = sign.floatArray!! // the sign's centre on the sign page's view of page 1
        // Reads v as the first six values of a row-major affine matrix and maps the point (100,
        // 40), the centre of the 200x80 signature. For example, a plain translation by (300, 500)
        // gives (400, 540).
        val (x, y) = v[2] + v[0] * 100 + v[1] * 40 to v[5] + v[3] * 100 + v[4] * 40
        until { page.firstSignView.getMaxAndMinY() != null }
        // Compares vertical positions as fractions: y over the page height must equal the mean of
        // the overlay's reported values over logoView's height, within 0.001. For example, y = 540
        // on a page 1080 high must show at half the row's image height.
        assertEquals(y / sign.pageHeight, page.firstSignView.getMaxAndMinY()!!.average().toFloat() / page.logoView.height, 0.001f) // shown at the spot it was placed
        assertEquals(Activity.RESULT_OK, shadowOf(signPage).resultCode)
        PDDocument.load(File(editor.record.pdfConfig.pdfPath!!)).use { pdf -> // an A4 page with the page image centred in it
            val page = PDFRenderer(pdf).renderImage(0)
            // Fits the page image into the rendered page while keeping its aspect ratio. For
            // example, a 1000x1000 image in a 612x792 render gets scale 0.612, so its top edge
            // sits (792 - 612) / 2 = 90 px down.
            val scale = minOf(page.width / sign.pageWidth, page.height / sign.pageHeight)
            // Maps the signature centre into render pixels by the same centring offsets and scale,
            // then requires the RGB bits (alpha masked off) to be near black.
            assertTrue((page.getRGB(((page.width - sign.pageWidth * scale) / 2 + x * scale).toInt(), ((page.height - sign.pageHeight * scale) / 2 + y * scale).toInt()) and 0xFFFFFF) < 0x404040)
        }
    }

    @Test
    fun newSignatureInTheChosenColourAndSize() { // PDF签名 → + 新建签名: 颜色 → 红, 粗细 → 大号, a stroke across the pad, 保存
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // PdfSign opens the sign page directly, with no editor in between.
        val signPage = pickPdf(RCOcrType.PdfSign).first
        Thread.sleep(550)
        // statusText opens the page for creating a new signature.
        Screen.tap(signPage.supportFragmentManager.fragments.filterIsInstance<RCSetSignFragment>().single().mDataBinding.statusText)
        val create = open(signPage).first
        val pad = create.supportFragmentManager.fragments.filterIsInstance<RCCreateSignFragment>().single().mDataBinding
        Screen.tap(pad.topFrame)
        // The colour popup is read from the latest PopupWindow shown in the app, through its data
        // binding.
        Screen.tap(DataBindingUtil.getBinding<app.main.ui.databinding.SignColorBinding>(shadowOf(app).latestPopupWindow.contentView)!!.redImage)
        Screen.tap(pad.footerFrame)
        Screen.tap(DataBindingUtil.getBinding<app.main.ui.databinding.ImageClickBinding>(shadowOf(app).latestPopupWindow.contentView)!!.thirdIcon)
        // Window coordinates are used because the events below go to the root view, which reads
        // them in window space.
        val at = IntArray(2).also { pad.graffitiView.getLocationInWindow(it) }
        val y = at[1] + pad.graffitiView.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        // Actions 0, 2, 2 and 1 are DOWN, MOVE, MOVE and UP, all at the same time and at
        // mid-height. The stroke goes from a quarter to three quarters of the pad's width.
        listOf(0, 2, 2, 1).zip(listOf(0.25f, 0.5f, 0.75f, 0.75f)).forEach { (action, x) ->
            pad.graffitiView.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + pad.graffitiView.width * x, y, 0))
        }
        Screen.tap(pad.rightFrame)
        until { create.isFinishing }
        // The only stored signature's file; single() fails if the save stored none or more than
        // one.
        val sign = BitmapFactory.decodeFile(runBlocking { app.mLocalRepository.getSigns() }.single().path)
        // Counts strongly red pixels down the middle column, which crosses the horizontal stroke,
        // so the count is the stroke's thickness.
        val red = (0 until sign.height).count { sign.getPixel(sign.width / 2, it).let { c -> Color.red(c) > 200 && Color.green(c) < 100 } }
        assertEquals(30f, red.toFloat(), 3f) // 大号 is 30 px wide
    }
}
