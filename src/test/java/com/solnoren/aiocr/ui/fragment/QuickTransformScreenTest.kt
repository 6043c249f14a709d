/*
 * Runs the PDF-to-Word conversion screen end to end against a local MockWebServer whose dispatcher
 * answers every backend path the flow calls. The test sets the aiocr.server property to the
 * server's URL before AppUrl.loadUrls runs. It then routes a small PDF from a bare caller activity
 * to the conversion screen. nextStarted pumps the main looper until that caller, and later the
 * conversion screen, starts its next activity. The test then checks the result page's route and
 * the record's type, and that the conversion screen is finishing.
 */
package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * A picked PDF goes to the conversion screen ("/app/quickTransforme"), which converts it on the
 * server (the setting aiocr.server points the app at a local one) and, once done, opens the
 * result page and closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTransformScreenTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own unstarted
     * server.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Without clearing it, the property would outlive this test in the same JVM and point
        // later tests at a server that has already been shut down.
        System.clearProperty("aiocr.server")
        server.shutdown()
    }

    /**
     * Polls for up to 60 s of real time. Each round advances the main looper's clock by 200 ms so
     * delayed and posted work runs, then checks for an intent started from `from`; the 20 ms real
     * sleep gives background network threads time to move on.
     */
    private fun nextStarted(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // nextStartedActivity consumes the intent it returns, so a later call sees only
            // activities started after it.
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page was opened")
    }

    @Test
    fun convertedDocumentOpensItsResultPage() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is stripped so each path matches whatever parameters the app
                // adds.
                return when (request.path.orEmpty().substringBefore('?')) {
                    "/health" -> MockResponse().setHeader("x-machineid", "20-201")
                    "/api/v4/getUTCTime" -> MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
                    "/api/v4/uploadpar" -> MockResponse().setBody("""{"code":10000,"tasktag":"T1","tasktoken":"tok","timestamp":1048576}""")
                    "/api/v4/uploadfile", "/api/v4/taskstate" -> MockResponse().setBody("""{"code":10000}""")
                    "/api/v4/taskdown" -> MockResponse().setBody("""{"code":10000,"downurl":"${server.url("/files/report.docx")}"}""")
                    "/files/report.docx" -> MockResponse().setBody("WORD")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The dispatcher is installed before start, so no request is ever served from the default
        // response queue.
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) } // as the splash screen does at start
        // The server replies the same way whatever is uploaded, so a PDF header line is enough
        // file content.
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "report.pdf").apply { writeText("%PDF-1.4") }
        // A bare activity serves as the caller whose started intents are captured.
        val picker = Robolectric.buildActivity(Activity::class.java).setup().get()

        RouterUtils.toQuickTransform(picker, RCOcrType.Pdf2Word, pdf.absolutePath)
        // Robolectric does not launch started activities itself, so the captured intent is used to
        // build the ContainerActivity by hand.
        val progress = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(picker)).setup().get()

        val result = nextStarted(progress)
        assertEquals("/app/quickTransformResult", result.getStringExtra("KEY_FRAGMENT_PATH"))
        // The result page receives the record as a Parcelable under "paramOne"; the !! fails the
        // test if it is missing.
        val record = result.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(RCOcrType.Pdf2Word, record.ocrType)
        assertTrue(progress.isFinishing)
    }
}
