package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import androidx.core.content.FileProvider
import app.main.ui.databinding.HomeScreenBaseBinding
import org.robolectric.util.ReflectionHelpers
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.ui.view.sign.SignView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.PdfAdjustDirectionDialog
import com.solnoren.aiocr.ui.dialog.PdfAdjustSizeDialog
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.job
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** PDF调方向 and PDF调尺寸 from home: the direction or page size chosen in the editor's dialog shapes the PDF's pages; PDF签名 from home: a signature placed, dragged on its page and saved goes with its page into the editor, whose PDF shows its ink where it was dropped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfEditorPagesTest {

    private inline fun <reified D> editor(type: RCOcrType): Pair<RCPdfImagePreViewFragment, D> {
        val page = pickPdf(type).first.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        until { page.childFragmentManager.fragments.any { it is D && it.view != null } && idle(page) } // opened for this tool
        Thread.sleep(550) // the app drops taps closer than 500 ms
        return page to page.childFragmentManager.fragments.filterIsInstance<D>().single()
    }

    private fun idle(page: RCPdfImagePreViewFragment) = page.recordViewModel.viewModelScope.coroutineContext.job.children.none()

    /** Width and height of each page of the editor's PDF, once its rebuild is over. */
    private fun pages(page: RCPdfImagePreViewFragment): List<Pair<Int, Int>> {
        until { idle(page) }
        return PDDocument.load(File(page.record.pdfConfig.pdfPath!!)).use { pdf -> pdf.pages.map { it.mediaBox.width.toInt() to it.mediaBox.height.toInt() } }
    }

    @Test
    fun landscapeDirection() {
        val (page, dialog) = editor<PdfAdjustDirectionDialog>(RCOcrType.PdfDirection)
        Screen.tap(dialog.dataBinding.opt2) // 横向
        Screen.tap(dialog.dataBinding.btnRight)
        assertEquals(List(3) { 841 to 595 }, pages(page)) // A4 across
    }

    @Test
    fun a5PageSize() {
        val (page, dialog) = editor<PdfAdjustSizeDialog>(RCOcrType.PdfSize)
        Screen.tap(PickFromHome.shownRow(dialog.dataBinding.rvSize, 3)) // A5
        Thread.sleep(550)
        Screen.tap(dialog.dataBinding.btnRight)
        assertEquals(List(3) { 419 to 595 }, pages(page))
    }

    @Test
    fun signedPageGoesToTheEditor() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        val png = File(app.cacheDir, "sign.png").apply { outputStream().use { Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        runBlocking { repeat(2) { app.mLocalRepository.insertSign(RCSign(path = png.path, width = 200, height = 80)) } } // two made on "/app/createSign"
        val (signPage, toSign) = pickPdf(RCOcrType.PdfSign)
        assertEquals("/app/setSign", toSign.getStringExtra("KEY_FRAGMENT_PATH"))
        val screen = signPage.supportFragmentManager.fragments.filterIsInstance<RCSetSignFragment>().single()
        until { screen.mDataBinding.strokeList.adapter!!.itemCount == 3 && screen.mDataBinding.pointList.childCount == 2 }
        Screen.tap(screen.mDataBinding.pointList.getChildAt(0))
        until { screen.record.ocrResult[0].signs.singleOrNull()?.floatArray != null } // placed by the sign view
        val row = (screen.mDataBinding.strokeList.findViewHolderForAdapterPosition(0) as RCSetSignFragment.SignHolder).frame
        val v0 = screen.record.ocrResult[0].signs[0].floatArray!!
        fun touch(action: Int, x: Float, y: Float) = screen.mDataBinding.strokeList.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.left + x, row.top + y, 0))
        touch(MotionEvent.ACTION_DOWN, v0[2] + v0[0] * 100 + v0[1] * 40, v0[5] + v0[3] * 100 + v0[4] * 40) // the sign's centre
        for (f in 1..4) touch(MotionEvent.ACTION_MOVE, row.width * (0.78f - 0.12f * f), row.height * (0.86f - 0.15f * f)) // dragged over the page
        touch(MotionEvent.ACTION_UP, row.width * 0.3f, row.height * 0.26f)
        Thread.sleep(550)
        Screen.tap(screen.mDataBinding.pointList.getChildAt(1)) // the second one, placed over the page's corner
        until { (screen.mDataBinding.strokeList.findViewHolderForAdapterPosition(0) as? RCSetSignFragment.SignHolder)?.frame?.let { f -> f.childCount == 3 && (1..2).all { (f.getChildAt(it) as SignView).getMaxAndMinY() != null } } == true && !screen.mDataBinding.strokeList.isAnimating } // both drawn; the row's change animation over (its outgoing copy lies on top and would take the touches)
        fun tap() { touch(MotionEvent.ACTION_DOWN, row.width * 0.3f, row.height * 0.26f); touch(MotionEvent.ACTION_UP, row.width * 0.3f, row.height * 0.26f) }
        tap() // ends the second's edit
        repeat(20) { if (!screen.record.ocrResult[0].signs[0].isEdit) tap() } // then takes the first up again (a tap is an up within 100 ms real time of its down)
        touch(MotionEvent.ACTION_DOWN, row.width * 0.3f, row.height * 0.26f)
        for (f in 1..4) touch(MotionEvent.ACTION_MOVE, row.width * (0.3f + 0.05f * f), row.height * (0.26f + 0.085f * f))
        touch(MotionEvent.ACTION_UP, row.width * 0.5f, row.height * 0.6f)
        Thread.sleep(550)
        Screen.tap(screen.mDataBinding.saveText)
        val (editorPage, toEditor) = PickFromHome.open(signPage)
        assertEquals("/app/pdfImagePreView", toEditor.getStringExtra("KEY_FRAGMENT_PATH"))
        val saved = runBlocking { app.mLocalRepository.getRecordById(toEditor.getParcelableExtra<RCOcrRecordBean>("record")!!.id, false) }!!
        assertEquals(listOf(2, 0, 0), saved.ocrResult.map { it.signs.size })
        val editor = editorPage.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        val sign = saved.ocrResult[0].signs[0]
        val v = sign.floatArray!! // the sign's centre on the page, in parts of its width and height: where it was dropped
        val (cx, cy) = (v[2] + v[0] * 100 + v[1] * 40) / sign.pageWidth to (v[5] + v[3] * 100 + v[4] * 40) / sign.pageHeight
        assertEquals(0.5f to 0.6f, Math.round(cx * 100) / 100f to Math.round(cy * 100) / 100f)
        fun inked() = idle(editor) && PDDocument.load(File(editor.record.pdfConfig.pdfPath!!)).use { pdf ->
            PDFRenderer(pdf).renderImage(0).let { (it.getRGB((cx * it.width).toInt(), (cy * it.height).toInt()) and 0xFFFFFF) < 0x404040 }
        }
        until { idle(editor) && editor.record.ocrResult.isNotEmpty() } // loaded
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap((editor.mBinding as HomeScreenBaseBinding).ivShare) // the editor writes its PDF to share it
        until { inked() }
        assertTrue(inked())
    }
}
