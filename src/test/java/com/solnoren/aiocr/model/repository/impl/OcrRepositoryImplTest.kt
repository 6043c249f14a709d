/*
 * Runs one camera-words page through BaseOcrViewModel.batchOcr against a MockWebServer that
 * answers the server-time and quick-OCR paths, with an in-memory Room database behind both
 * repositories. The OCR repository and the local repository share that database's record and
 * result DAOs, so what the OCR path stores can be read straight back. After the batch starts, the
 * test pumps the main looper until loadingLive reports false or sixty seconds pass. It then checks
 * that one OCR request carried ocrtype=ocr and that the record and its single text line were
 * stored.
 */
package com.solnoren.aiocr.model.repository.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.room.Room
import app.core.data.network.api.OcrApi
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ServerTimeApi
import app.core.data.network.api.ToolsApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileOutputStream

/** J1: a photo is recognised through the OCR service and saved as a record with its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrRepositoryImplTest {
    /**
     * Started only inside the test, after its dispatcher is set; tearDown shuts it down.
     */
    private val server = MockWebServer()
    /**
     * Built inside the test rather than at construction, since it needs the Robolectric
     * application.
     */
    private lateinit var db: AppDataBase

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun photoIsRecognisedAndSavedWithItsText() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        // Preferences are reset to null before the code under test runs.
        AppContextHolder.prefs = null
        // Collects the path of every quick-OCR request; the dispatcher appends to it from the
        // server's thread.
        val ocrPaths = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    // Server time is answered with code 10000 and the current clock in seconds,
                    // the milliseconds divided by 1000.
                    path.startsWith("/api/v4/getUTCTime") ->
                        MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
                    path.startsWith("/api/v4/quickocr") -> {
                        ocrPaths.add(path)
                        // The body carries a padded txtcontent and a plain smartText; the final
                        // assertion expects the single line "Hello OCR" with no padding.
                        MockResponse().setBody("""{"code":10000,"tasktag":"t1","txtcontent":" Hello OCR \n","smartText":"Hello OCR"}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Every API interface comes from one Retrofit bound to the mock server's root, so each
        // call lands in the dispatcher, and any path it does not know gets a 404.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        // allowMainThreadQueries lets DAO calls made while the main looper is pumped pass Room's
        // main-thread check.
        db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build()
        val ocrRepository = OcrRepositoryImpl(
            retrofit.create(OcrApi::class.java), retrofit.create(ToolsApi::class.java), db.getOcrRecordDao(),
            LocalServiceImpl(), retrofit.create(PhotoRepairApi::class.java), retrofit.create(ServerTimeApi::class.java),
            db.getOcrResultDao()
        )
        val localRepository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val photo = File(app.cacheDir, "photo.jpg")
        // A plain white 400x300 picture; its content does not matter because the OCR response is
        // fixed.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Compressed to JPEG at quality 90 so the OCR path has a real image file to read.
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // recordId starts empty; the test later reads page.recordId, so the code under test must
        // fill it in on this same object.
        val page = RCOcrResultBean(RCOcrType.CameraWords, recordId = "", originalFile = photo.absolutePath, isCropAll = true)

        val viewModel = BaseOcrViewModel(localRepository, ocrRepository)
        viewModel.batchOcr(listOf(page))
        // Gives up after 60 s and lets the assertions below report what is missing.
        val deadline = System.currentTimeMillis() + 60_000
        // Loops while loadingLive is null or true: each pass drains the main looper so posted
        // updates run, then sleeps 10 ms so background work can move on.
        while (viewModel.loadingLive.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Exactly one recorded OCR path shows the single page was sent once.
        assertEquals(1, ocrPaths.size)
        assertTrue(ocrPaths[0].contains("ocrtype=ocr"))
        // The double-bang fails the test at once if no record was stored under the page's id.
        val record = runBlocking { db.getOcrRecordDao().getRecordById(page.recordId) }!!
        assertEquals(RCOcrType.CameraWords, record.ocrType)
        val saved = runBlocking { db.getOcrResultDao().findByRecordId(record.id) }
        assertEquals(listOf("Hello OCR"), saved.map { it.txtContentLine })
    }
}
