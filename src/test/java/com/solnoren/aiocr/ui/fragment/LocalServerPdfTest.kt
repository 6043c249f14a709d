/*
 * Builds a two-page PDF in the app cache, one page of real text and one holding only a drawn
 * picture of text, and sends it through the app's quick-transform flow to the LocalServer. The
 * test follows the started pages: MainActivity starts a ContainerActivity for progress, which in
 * turn starts the result page whose intent carries the record. The Word result is a zip whose
 * word/document.xml must hold both sentences, so both the PDF text and the picture must have been
 * read.
 */
package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/** A picked PDF is converted to Word by the stand-in server (PDFBox, Tesseract, POI): the Word file holds the PDF's text. */
@RunWith(RobolectricTestRunner::class)
class LocalServerPdfTest {
    /**
     * Closed in tearDown along with clearing the preferences, so nothing carries into the next
     * test.
     */
    private val server = LocalServer()

    @After
    fun tearDown() {
        server.close()
        Config.prefs.edit().clear().commit()
    }

    /**
     * Returns and removes the next intent started by from, pumping the main looper 200 ms of
     * virtual time per pass; fails with AssertionError after 60 s of real time.
     */
    private fun nextStarted(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page was opened")
    }

    @Test
    fun pdfBecomesAWordFileWithItsText() {
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "report.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use {
                // Text is placed 72 points in and 700 up from the bottom-left of the default page
                // size.
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.newLineAtOffset(72f, 700f)
                it.showText("Quarterly report 2026"); it.endText()
            }
            // a scanned page: only a picture of its text, read by Tesseract on the server
            val scan = BufferedImage(1200, 300, BufferedImage.TYPE_INT_RGB)
            scan.createGraphics().apply { paint = Color.WHITE; fillRect(0, 0, 1200, 300); paint = Color.BLACK
                font = Font(Font.SANS_SERIF, Font.PLAIN, 90); drawString("Scanned page 42", 60, 180) }
            val scanned = PDPage().also { doc.addPage(it) }
            // The 1200 by 300 picture is drawn 570 by 142 points, keeping roughly its 4:1 shape.
            PDPageContentStream(doc, scanned).use { it.drawImage(LosslessFactory.createFromImage(doc, scan), 20f, 500f, 570f, 142f) }
            doc.save(pdf)
        }
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        RouterUtils.toQuickTransform(main, RCOcrType.Pdf2Word, pdf.absolutePath) // as the file picker does
        // The progress page is built from the intent MainActivity started, so it gets the file
        // path and type.
        val progress = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get()
        val result = nextStarted(progress)

        assertEquals("/app/quickTransformResult", result.getStringExtra("KEY_FRAGMENT_PATH"))
        val record = result.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(RCOcrType.Pdf2Word, record.ocrType)
        // ocrResult.single() requires exactly one output file on the record.
        val word = File(record.ocrResult.single().downloadFile!!)
        // A .docx file is a zip archive whose body text sits in word/document.xml.
        val text = ZipFile(word).use { z -> z.getInputStream(z.getEntry("word/document.xml")).readBytes().toString(Charsets.UTF_8) }
        assertTrue(text, text.contains("Quarterly report 2026") && text.contains("Scanned page 42"))
    }
}
