/*
 * Creates a one-line Word, Excel and PowerPoint file in memory with POI and feeds each to its Home
 * entry. It then checks that the PDF on the result page holds the same text and can be shared.
 * Each run has its own LocalServer, closed after the test.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import androidx.core.content.FileProvider
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCOcrType.*
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.ooxml.POIXMLDocument
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Word, Excel and PPT to PDF from their Home entries on the local server (POI, PDFBox); the PDF is shared from the result page. */
@RunWith(RobolectricTestRunner::class)
class OfficeToPdfFromHomeTest {
    private val server = LocalServer()
    private val text = "Budget 2026"

    @After
    fun end() = server.close()

    @Test
    fun officeFilesBecomePdfsAndAreShared() {
        // Cleared once before the loop, for the shares that all three passes make.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        for ((type, name, doc) in listOf<Triple<RCOcrType, String, POIXMLDocument>>(
            Triple(Word2Pdf, "memo.docx", XWPFDocument().apply { createParagraph().createRun().setText(text) }),
            Triple(Excel2Pdf, "sheet.xlsx", XSSFWorkbook().apply { createSheet().createRow(0).createCell(0).setCellValue(text) }),
            Triple(Ppt2Pdf, "deck.pptx", XMLSlideShow().apply { createSlide().createTextBox().setText(text) }))) {
            // The callback writes the document into the file being picked, and use closes the
            // document afterwards. The wait ends once the result fragment's record data is set.
            val result = pickPdf(type, name) { f -> doc.use { f.outputStream().use(it::write) } }.first.supportFragmentManager.fragments
                .filterIsInstance<QuickTransformResultFragment>().single().also { r -> until { r.pdfViewModel.recordData.value != null } }
            // PDFTextStripper extracts the PDF's text, which must include the paragraph, cell or
            // text box content.
            PDDocument.load(File(result.pdfViewModel.recordData.value!!.pdfConfig.pdfPath!!)).use { assertTrue(PDFTextStripper().getText(it).contains(text)) }
            Thread.sleep(550) // taps closer than 500 ms are dropped
            Screen.tap((result.binding as FragmentQuickTransformResultBinding).flShare)
            // nextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // its own chooser.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(result.requireActivity()).nextStartedActivity.action)
        }
    }
}
