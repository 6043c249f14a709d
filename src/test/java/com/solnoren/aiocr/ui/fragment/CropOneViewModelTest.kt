/*
 * Checks CropOneViewModel end to end with real repositories. A MockWebServer answers the
 * server-time and quick OCR calls, while Retrofit and an in-memory Room database back
 * OcrRepositoryImpl and LocalRepositoryImpl. A white 400x200 JPEG with rotate 90 is passed to ocr,
 * and the main looper is polled until recordData or toast is set. The test then asserts one OCR
 * request, the stored text line and a crop taller than it is wide. AppContextHolder, the server
 * and the database are all set up before ocr runs, and tearDown closes the database and server.
 */
package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import com.solnoren.aiocr.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** J1 crop page: one rotated photo is recognised through CropOneViewModel and saved as a record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropOneViewModelTest {
    private val server = MockWebServer()
    private lateinit var db: AppDataBase

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun rotatedCropIsRecognisedAndPublishedAsRecord() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val ocrPaths = mutableListOf<String>()
        // Only the time and quick OCR paths succeed and every other path gets a 404; each OCR
        // call's path is kept to check the call count and query.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.startsWith("/api/v4/getUTCTime") ->
                        MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
                    path.startsWith("/api/v4/quickocr") -> {
                        ocrPaths.add(path)
                        MockResponse().setBody("""{"code":10000,"tasktag":"t9","txtcontent":"第一行\n第二行","smartText":"第一行第二行"}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        // allowMainThreadQueries lets Room accept queries issued on the main thread, which under
        // Robolectric is the test's own thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build()
        val ocrRepository = OcrRepositoryImpl(
            retrofit.create(OcrApi::class.java), retrofit.create(ToolsApi::class.java), db.getOcrRecordDao(),
            LocalServiceImpl(), retrofit.create(PhotoRepairApi::class.java), retrofit.create(ServerTimeApi::class.java),
            db.getOcrResultDao()
        )
        val localRepository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val photo = File(app.cacheDir, "crop_one.jpg")
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // An empty recordId and isCropAll true describe a whole-photo page that does not yet
        // belong to a record; recordData later carries the record whose id the saved results are
        // looked up by.
        val page = RCOcrResultBean(RCOcrType.CameraWords, recordId = "", originalFile = photo.absolutePath, isCropAll = true)
        // A quarter turn makes the 400x200 landscape image 200x400, which is what the final height
        // check relies on.
        page.rotate = 90

        val viewModel = CropOneViewModel(localRepository, ocrRepository)
        viewModel.ocr(page, null)
        // Polls for up to 60 seconds and stops on either a published record or a toast, so an
        // error path ends the wait instead of running out the deadline.
        val deadline = System.currentTimeMillis() + 60000
        while (viewModel.recordData.value == null && viewModel.toast.value == null &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The single page causes exactly one quick OCR call, with ocrtype=ocr in its query.
        assertEquals(1, ocrPaths.size)
        assertTrue(ocrPaths[0].contains("ocrtype=ocr"))
        val record = viewModel.recordData.value
        assertNotNull(record)
        assertEquals(RCOcrType.CameraWords, record!!.ocrType)
        val saved = runBlocking { db.getOcrResultDao().findByRecordId(record.id) }
        // The stored line keeps the server's txtcontent with its newline, not the smartText form.
        assertEquals(listOf("第一行\n第二行"), saved.map { it.txtContentLine })
        // the uploaded crop is the photo turned a quarter: portrait
        val crop = BitmapFactory.decodeFile(saved[0].cropFile)
        assertTrue(crop.height > crop.width)
    }
}
