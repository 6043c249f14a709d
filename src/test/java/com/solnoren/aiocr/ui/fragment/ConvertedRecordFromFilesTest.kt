/*
 * Runs one end-to-end check against LocalServer. A one-page PDF drawn with PDFBox is handed to
 * pickPdf as a PDF-to-Word job, and the result fragment's record is awaited. That record is then
 * routed again from a fresh MainActivity through RouterUtils.toRecordPreview. The started intent
 * must name the quick-transform result route, and the reopened page's Word file must carry the
 * same text that was drawn into the PDF. LocalServer is closed by use only when the test body
 * ends, so every step runs while it is open.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.Screen
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.apache.pdfbox.pdmodel.*
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A PDF converted to Word on the local server, then opened as its row in the Files tab opens it: it reopens on its result page (it opened the OCR result page). */
@RunWith(RobolectricTestRunner::class)
class ConvertedRecordFromFilesTest {

    @Test
    fun convertedWordReopensOnItsResultPage() = LocalServer().use {
        // The lambda writes the picked file. The chain below takes the first activity of the
        // returned pair, waits with until for the single QuickTransformResultFragment's
        // recordData, and keeps that record as the input for reopening.
        val converted = pickPdf(RCOcrType.Pdf2Word, "memo.pdf") { f ->
            PDDocument().use { d ->
                PDPageContentStream(d, PDPage().also { d.addPage(it) }).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.showText("Budget 2026"); it.endText() }
                d.save(f)
            }
        }.first.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single().also { until { it.pdfViewModel.recordData.value != null } }.pdfViewModel.recordData.value!!
        // A fresh MainActivity is where the reopen starts, separate from the activity that ran the
        // conversion.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RouterUtils.toRecordPreview(main, converted) // as its row on the Files tab opens it
        // The pair is destructured as the built page and the intent that started it, which is how
        // the next lines use them.
        val (page, intent) = open(main)
        assertEquals("/app/quickTransformResult", intent.getStringExtra("KEY_FRAGMENT_PATH"))
        val result = page.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        // recordData fills asynchronously, so the reopened page is polled before its file path is
        // read; reading it earlier would hit the !! on null.
        until { result.pdfViewModel.recordData.value != null }
        // The Word output is compared by joining every paragraph's text and trimming, so empty
        // paragraphs around the line do not break the match.
        XWPFDocument(File(result.pdfViewModel.recordData.value!!.firstResult!!.downloadFile!!).inputStream()).use { doc ->
            assertEquals("Budget 2026", doc.paragraphs.joinToString("\n") { it.text }.trim())
        }
    }
}
