/*
 * Runs three conversions picked from home against a MockWebServer: PDF to pictures saved to the
 * album, OFD shown then saved as PDF, and a CAD version change. serve installs the dispatcher,
 * starts the server, sets the aiocr.server system property to its URL and reloads AppUrl, so serve
 * must run before pickPdf. The @After step clears the property, stops the server, restores the
 * five AppUrl values captured at construction and sets TbsInitializer to its failed state. Each
 * test follows the pages opened through PickFromHome's helpers and checks the record or files they
 * end with.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.runBlocking
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding
import okhttp3.mockwebserver.*
import okio.Buffer
import org.apache.pdfbox.pdmodel.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.*
import java.util.zip.*

/** PDF → pictures and the OFD reader from home, on a file picked in "/app/scanFile"; the server's task answers [serve]. */
@RunWith(RobolectricTestRunner::class)
class DocConvertFromHomeTest {
    private val server = MockWebServer()
    // Captured before any test changes AppUrl, in the same order the restore reads them back by
    // index.
    private val urls = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After
    fun end() {
        System.clearProperty("aiocr.server"); server.shutdown()
        AppUrl.apply { appBaseUrl = urls[0]; h5BaseUrl = urls[1]; kuaishouApiUrl = urls[2]; iconvertApiUrl = urls[3]; certificateUrl = urls[4] } // not left at the closed server
        com.solnoren.aiocr.utils.TbsInitializer.state = com.solnoren.aiocr.utils.TbsInitializer.InitState.StateFail // the OFD page's init never ends here
    }

    /** Every conversion task succeeds; its download is [result], named [name]. */
    private fun serve(name: String, result: Buffer) {
        server.dispatcher = object : Dispatcher() {
            // Paths are matched without their query string. /health answers only with a header,
            // and /files/name returns the download body. Every other path gets the same JSON task
            // answer, whose downurl points back at /files/name, with status 404 for anything
            // outside /api/v4/.
            override fun dispatch(request: RecordedRequest): MockResponse = when (val p = request.path.orEmpty().substringBefore('?')) {
                "/health" -> MockResponse().setHeader("x-machineid", "20-201")
                "/files/$name" -> MockResponse().setBody(result)
                else -> MockResponse().setBody("""{"code":10000,"tasktag":"T1","tasktoken":"tok","timestamp":1048576,"utctime":${System.currentTimeMillis() / 1000},"downurl":"${server.url("/files/$name")}"}""")
                    .apply { if (!p.startsWith("/api/v4/")) setResponseCode(404) }
            }
        }
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        // loadUrls runs inside runBlocking, so loading has finished before serve returns.
        runBlocking { AppUrl.loadUrls(this) }
    }

    @Test
    fun pdfToPicturesSavedToAlbum() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The zip holds two identical PNG entries, p0.png and p1.png, which is why the album save
        // must report two items.
        serve("pages.zip", Buffer().also { b -> ZipOutputStream(b.outputStream()).use { z -> repeat(2) { z.putNextEntry(ZipEntry("p$it.png")); z.write(png) } } })
        val result = pickPdf(RCOcrType.Pdf2Image, "book.pdf").first.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        until { result.pdfViewModel.recordData.value != null }
        Screen.tap((result.binding as FragmentQuickTransformResultBinding).tvSaveToAlbum)
        until { result.pdfViewModel.saveAlbumResult.value != null }
        assertEquals(2, result.pdfViewModel.saveAlbumResult.value!!.size)
    }

    @Test
    fun ofdShownThenSavedAsPdf() {
        // The download is a one-page PDF; the reader shows it, and the saved copy is checked for
        // that page count.
        serve("invoice.pdf", Buffer().also { b -> PDDocument().use { it.addPage(PDPage()); it.save(b.outputStream()) } })
        val reader = pickPdf(RCOcrType.OFDReader, "invoice.ofd").first
        val ofd = reader.supportFragmentManager.fragments.filterIsInstance<OfdPreviewFragment>().single()
        until { (ofd.binding.tbsView.readerView?.childCount ?: 0) > 0 } // the converted PDF is shown
        assertEquals("invoice.ofd", ofd.binding.progressText.text.toString()) // the title bar names the file
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(ofd.binding.nameText) // "to PDF"
        // open returns a pair whose second value is the started intent; its paramOne record
        // carries the converted PDF's path.
        val record = open(reader).second.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(RCOcrType.OFD2PDF, record.ocrType)
        PDDocument.load(File(record.firstResult!!.downloadFile!!)).use { assertEquals(1, it.numberOfPages) }
    }

    @Test
    fun cadVersionAndFormatReachTheServer() {
        // The served download is a short text body, and the saved file is compared with it exactly
        // at the end.
        serve("plan.dxf", Buffer().writeUtf8("0\nEOF\n"))
        val config = pickPdf(RCOcrType.CADChangeVersion, "plan.dwg").first
        val binding = config.supportFragmentManager.fragments.filterIsInstance<CadConfigFragment>().single().mDataBinding
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(PickFromHome.shownRow(binding.rvVersion, 1)) // AutoCAD 2010/2011/2012
        Screen.tap(binding.btnDxf)
        Thread.sleep(550)
        Screen.tap(binding.btnStart)
        // Two pages open in turn from the config page. The inner open's first value is the
        // activity the outer open waits on, and the outer's intent holds the record.
        val record = open(open(config).first).second.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals("0\nEOF\n", File(record.firstResult!!.downloadFile!!).readText())
        // Takes recorded requests one second at a time until the upload request, then reads its
        // body. If none arrives, the sequence ends on null and first throws.
        val upload = generateSequence { server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS) }.first { it.path!!.startsWith("/api/v4/uploadpar") }.body.readUtf8()
        Assert.assertTrue(upload, upload.contains("cad2ver") && upload.contains("2010") && upload.contains("DXF"))
    }
}
