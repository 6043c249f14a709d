/*
 * Tests of two conversion flows against a MockWebServer that plays the conversion backend.
 * vipWithPdf routes the server's endpoints, points the app at it through the aiocr.server system
 * property, logs in a VIP user and writes a one-page PDF. Each test opens a page with ARouter or
 * RouterUtils, then opens every following page with open(), which builds a ContainerActivity from
 * the last intent the previous activity started. The first test follows PDF preview to Word to the
 * office page, and the second follows PDF to HTML to the HTML preview.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import app.main.ui.databinding.DetailPageBinding
import app.main.ui.databinding.ImageWebBinding
import com.solnoren.aiocr.R
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import kotlinx.coroutines.runBlocking
import lib.ocr.core.databinding.PdfPreviewBinding
import okhttp3.mockwebserver.*
import okio.Buffer
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import java.io.File
import java.time.Duration
import java.util.zip.*

/** PDF preview → Word → office preview; PDF → HTML → HTML preview. */
@RunWith(RobolectricTestRunner::class)
class PdfPreviewConvertTest {
    // JUnit makes a new test-class instance for each test, so each test gets its own server.
    private val server = MockWebServer()

    @After
    fun end() { System.clearProperty("aiocr.server"); server.shutdown() }

    // Waits for a started activity and then consumes it, so each call returns the next page opened
    // from that activity.
    private fun nextStarted(from: Activity): Intent {
        until { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity ?: error("no page opened")
    }

    // Polls for up to 60 s. Each round advances the main looper by 200 ms and sleeps 50 ms of real
    // time, so background threads can progress. It returns quietly on timeout, leaving the failure
    // to the assertion that follows.
    private fun until(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) } }

    // more is placed after the code inside the braces, so it must start with a comma. For example,
    // ok(",\"a\":1") gives {"code":10000,"a":1}.
    private fun ok(more: String) = MockResponse().setBody("""{"code":10000$more}""")

    private fun vipWithPdf(download: Buffer): String {
        server.dispatcher = object : Dispatcher() {
            // Routes by path without the query string. Task download points back at this server's
            // /files/out.zip, which serves the given bytes. Any other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path.orEmpty().substringBefore('?')) {
                "/health" -> MockResponse().setHeader("x-machineid", "20-201")
                "/api/v4/getUTCTime" -> ok(""","utctime":${System.currentTimeMillis() / 1000}""")
                "/api/v4/uploadpar" -> ok(""","tasktag":"T1","tasktoken":"tok","timestamp":1048576""")
                "/api/v4/uploadfile", "/api/v4/taskstate" -> ok("")
                "/api/v4/taskdown" -> ok(""","downurl":"${server.url("/files/out.zip")}"""")
                "/files/out.zip" -> MockResponse().setBody(download)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) }
        // A VIP entry whose auth_value is one hour after now, in epoch seconds.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "notes.pdf")
        // A single blank page, saved as the input file for conversion.
        PDDocument().use { it.addPage(PDPage()); it.save(pdf) }
        return pdf.absolutePath
    }

    // Builds the next page from the intent that from started, and runs it through its setup
    // lifecycle.
    private fun open(from: Activity) = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(from)).setup().get()

    @Test
    fun pdfPreviewToWord() {
        // Clears FileProvider's static map of path setups, so that the open-with and share actions
        // rebuild it for this test's application.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val pdf = vipWithPdf(Buffer().writeUtf8("WORD"))
        val record = RCOcrRecordBean(recordName = "notes", ocrResult = arrayListOf(RCOcrResultBean(originalFile = pdf)))
        val share = Robolectric.buildActivity(Activity::class.java).setup().get()
        // paramOne carries the file path and paramTwo the record. Navigating from a plain activity
        // leaves the started intent for open() to pick up.
        ARouter.getInstance().build("/app/pdfPreview").withString("paramOne", pdf).withParcelable("paramTwo", record).navigation(share)
        val preview = open(share)
        Screen.tap((preview.supportFragmentManager.fragments.filterIsInstance<RCPDFPreviewFragment>().single().mDataBinding as PdfPreviewBinding)
            .vWordPdfPreview)
        val office = open(preview)
        val tbs = office.supportFragmentManager.fragments.filterIsInstance<TbsFragment>().single()
        // The office page's record takes the Pdf2Word type once the conversion has come back.
        until { tbs.record?.ocrType == RCOcrType.Pdf2Word }
        assertTrue(tbs.record!!.firstResult!!.downloadUrl!!.endsWith("/out.zip"))
        // The served bytes "WORD" must come back unchanged as the downloaded file.
        assertEquals("WORD", File(tbs.record!!.firstResult!!.downloadFile!!).readText()) // the Word file itself
        // Reading the record back from the repository by its id proves it was stored.
        assertEquals(tbs.record!!.id, runBlocking { tbs.recordViewModel.repository.getRecordById(tbs.record!!.id) }!!.id) // saved
        val page = tbs.mDataBinding as DetailPageBinding
        until { page.viewOpenByOther.isVisible } // no X5 core: "open with another app"
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(page.tvOpenOther)
        assertEquals(Intent.ACTION_VIEW, shadowOf(office).nextStartedActivity.action)
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(page.root.findViewById<View>(R.id.shareIcon))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(office).nextStartedActivity.action)
    }

    @Test
    fun pdfToHtmlIsShown() {
        // A zip holding one index.html entry; the preview must load a file of that name from the
        // downloaded result.
        val zip = Buffer().also { b -> ZipOutputStream(b.outputStream()).use { it.putNextEntry(ZipEntry("index.html")); it.write("<p>notes</p>".toByteArray()) } }
        val pdf = vipWithPdf(zip)
        val picker = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.toQuickTransform(picker, RCOcrType.Pdf2Html, pdf)
        val converter = open(picker)
        // The converter opens the next page with the finished record in paramOne; only that intent
        // is needed here.
        val record = nextStarted(converter).getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        ARouter.getInstance().build("/app/pdf2HtmlPreview").withParcelable("paramOne", record.asLite()).navigation(converter)
        val html = open(converter).supportFragmentManager.fragments.filterIsInstance<Pdf2HtmlPreviewFragment>().single()
        val web = (html.dataBinding as ImageWebBinding).webView
        // Waits until the WebView has been asked to load any URL, then checks which URL it was.
        until { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/index.html"))
    }
}
