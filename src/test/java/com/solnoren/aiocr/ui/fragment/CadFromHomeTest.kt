/*
 * Runs the CAD tools from Home against LocalServer, which performs the conversions itself. Each
 * test writes a source file through pickPdf, follows the pages it opens and reads the record that
 * QuickTransformResultFragment posts; result waits for that record. The checks then open the
 * output: a PDF through pdfbox, a folder of images, or DXF text.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** CAD tools from Home on a picked DXF, converted by the local server (its DXF reader): the result page shows the saved record. */
@RunWith(RobolectricTestRunner::class)
class CadFromHomeTest {
    private val server = LocalServer()
    /**
     * A minimal DXF made of group-code and value lines joined by CRLF. It has a header, then a
     * line from (0,0) to (200,100), a circle and the text Kitchen.
     */
    private val dxf = listOf("0", "SECTION", "2", "HEADER", "9", "\$ACADVER", "1", "AC1015", "0", "ENDSEC", "0", "SECTION", "2", "ENTITIES",
        "0", "LINE", "10", "0", "20", "0", "11", "200", "21", "100", "0", "CIRCLE", "10", "100", "20", "50", "40", "30",
        "0", "TEXT", "10", "10", "20", "80", "40", "8", "1", "Kitchen", "0", "ENDSEC", "0", "EOF").joinToString("\r\n")

    /**
     * Closes the local server after each test.
     */
    @After
    fun end() = server.close()

    /**
     * Finds the single result fragment on the page and waits until its view model posts the
     * record.
     */
    private fun result(page: android.app.Activity) = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<QuickTransformResultFragment>().single().also { until { it.pdfViewModel.recordData.value != null } }.pdfViewModel.recordData.value!!

    @Test
    fun dxfToPdfDrawsTheDrawing() {
        val record = result(pickPdf(RCOcrType.CAD2PDF, "plan.dxf", write = { it.writeText(dxf) }).first)
        PDDocument.load(File(record.firstResult!!.downloadFile!!)).use {
            assertEquals(1, it.numberOfPages)
            assertTrue(it.getPage(0).mediaBox.width > it.getPage(0).mediaBox.height) // sized to the 200 x 100 drawing
            assertEquals("Kitchen", PDFTextStripper().getText(it).trim())
        }
    }

    @Test
    fun dwgToImagesGivesItsStandInPage() { // no DWG reader: one page told from the file
        val record = result(pickPdf(RCOcrType.CAD2Image, "plan.dwg", write = { it.writeBytes("AC1024".toByteArray() + ByteArray(64)) }).first)
        // The output folder named by unZipDir must hold exactly one file.
        assertEquals(1, File(record.firstResult!!.unZipDir!!).list()!!.size)
    }

    @Test
    fun pdfToCadGivesItsText() {
        // Builds a one-page PDF whose only content is the text Garage in Helvetica 14.
        val pdf = { f: File -> PDDocument().use { d -> PDPageContentStream(d, PDPage().also { d.addPage(it) }).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.showText("Garage"); it.endText() }; d.save(f) } }
        val record = result(pickPdf(RCOcrType.PDF2CAD, "plan.pdf", write = pdf).first)
        val text = File(record.firstResult!!.downloadFile!!).readText()
        // The output must hold a TEXT entity and a Garage value line, each written as
        // CRLF-separated group lines.
        assertTrue(text, text.contains("0\r\nTEXT\r\n") && text.contains("1\r\nGarage\r\n"))
    }

    @Test
    fun versionPageGivesDxfOfTheChosenVersion() {
        val config = pickPdf(RCOcrType.CADChangeVersion, "plan.dxf", write = { it.writeText(dxf) }).first
        val binding = config.supportFragmentManager.fragments.filterIsInstance<CadConfigFragment>().single().mDataBinding
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(PickFromHome.shownRow(binding.rvVersion, 1)) // AutoCAD 2010/2011/2012
        Screen.tap(binding.btnDxf)
        Thread.sleep(550)
        Screen.tap(binding.btnStart)
        // After Start, the test follows two further started pages from the config page to reach
        // the result page.
        val text = File(result(open(open(config).first).first).firstResult!!.downloadFile!!).readText()
        // The output header must carry the chosen version, and the drawing's text must still be
        // present.
        assertTrue(text, text.contains("\$ACADVER\r\n1\r\nAC1024") && text.contains("Kitchen"))
    }
}
