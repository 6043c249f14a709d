/*
 * Runs the PDF-to-Word quick transform end to end against a MockWebServer. The dispatcher answers
 * each API path with canned JSON and records the order of the calls, and the view model drives the
 * repository through those calls until it posts a record. The real OcrRepositoryImpl is built over
 * Retrofit APIs pointed at the server and over the DAOs of a fresh database from freshRepository.
 * The test then checks the call order, the final progress, and that the stored record's result
 * file holds the downloaded body.
 */
package com.solnoren.aiocr.ui.docs

import app.core.data.network.api.OcrApi
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ServerTimeApi
import app.core.data.network.api.ToolsApi
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl
import com.solnoren.aiocr.model.repository.impl.OcrRepositoryImpl
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** J14: a PDF goes through uploadpar, uploadfile, taskstate and taskdown and its Word file becomes a record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickTransformTaskTest {
    private val server = MockWebServer()

    /**
     * A new server exists per test instance, and it is shut down after each test even when the
     * test fails.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun pdfToWordTaskEndsAsARecordWithTheDownloadedFile() {
        val (db, repository) = freshRepository()
        val calls = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is cut off so the path alone picks the response; for example
                // "/api/v4/taskstate?x=1" becomes "/api/v4/taskstate".
                val path = request.path.orEmpty().substringBefore('?')
                // Server-time requests get the current epoch seconds and are kept out of calls.
                // This way the asserted sequence lists only the transform steps, however many time
                // lookups happen.
                if (path == "/api/v4/getUTCTime") {
                    return MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
                }
                // Every other path is recorded before it is answered, including unknown ones that
                // get 404, so an unexpected call would break the order assertion.
                calls.add(path)
                return when (path) {
                    "/api/v4/uploadpar" -> MockResponse().setBody("""{"code":10000,"tasktag":"T1","tasktoken":"tok","timestamp":1048576}""")
                    "/api/v4/uploadfile" -> MockResponse().setBody("""{"code":10000}""")
                    "/api/v4/taskstate" -> MockResponse().setBody("""{"code":10000}""")
                    "/api/v4/taskdown" -> MockResponse().setBody("""{"code":10000,"downurl":"${server.url("/files/report.docx")}"}""")
                    "/files/report.docx" -> MockResponse().setBody("WORD")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The server is started after the dispatcher is set, so every request goes through it.
        server.start()
        try {
            val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build()
            val ocrRepository = OcrRepositoryImpl(
                retrofit.create(OcrApi::class.java), retrofit.create(ToolsApi::class.java), db.getOcrRecordDao(),
                LocalServiceImpl(), retrofit.create(PhotoRepairApi::class.java), retrofit.create(ServerTimeApi::class.java),
                db.getOcrResultDao()
            )
            // The file only needs to exist with a PDF header line, because the dispatcher never
            // reads uploaded bytes.
            val pdf = File.createTempFile("report", ".pdf").apply { writeText("%PDF-1.4") }
            val vm = QuickTransformViewModel(repository, ocrRepository)

            vm.quickTransForm(pdf.absolutePath, "", RCOcrType.Pdf2Word, null, null, null, null, null, null)
            // quickTransForm finishes asynchronously, so the test waits until the view model posts
            // a result.
            idleUntil { vm.result.value != null }

            // Each step must appear exactly once and in this order. A single taskstate poll is
            // enough because the mock answers it at once. The last entry is the download from the
            // URL that taskdown returned.
            assertEquals(
                listOf("/api/v4/uploadpar", "/api/v4/uploadfile", "/api/v4/taskstate", "/api/v4/taskdown", "/files/report.docx"),
                calls
            )
            val record = vm.result.value!!
            // Progress must read 100 once the record is posted.
            assertEquals(100, vm.progress.value)
            // The record is read back through the repository, so the checks cover what was
            // persisted.
            val stored = runBlocking { repository.getRecordById(record.id) }!!
            assertEquals(RCOcrType.Pdf2Word, stored.ocrType)
            // There must be exactly one result, and its downloadFile must be a local file holding
            // the body served for report.docx.
            assertEquals(listOf("WORD"), stored.ocrResult.map { File(it.downloadFile!!).readText() })
        } finally {
            // The database is closed even when an assertion above fails.
            db.close()
        }
    }
}
