/*
 * Checks WaterResultViewModel.createShareBitmap. A 200 x 100 blue photo and a 100 x 20 red
 * watermark go in, and the stored record's result must point at an image of the photo's size with
 * the watermark over its top rows. The view model saves through a repository on an in-memory Room
 * database, with an API proxy that returns null. The test idles the main looper until the callback
 * fires.
 */
package com.solnoren.aiocr.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import com.solnoren.aiocr.ui.fragment.WaterResultViewModel
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.lang.reflect.Proxy

/** J26: the watermark result page stamps the watermark over the photo, stretched to its width, and saves the record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaterResultViewModelTest {
    /**
     * In-memory with main-thread queries allowed, so the runBlocking read works on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun watermarkIsDrawnAcrossTheTopOfThePhoto() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        // Filled by hand, since the plain Application in @Config runs no app start-up.
        AppContextHolder.prefs = null
        // Made up front so that a save under the public DCIM folder finds its directory.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs()
        val photo = File(app.cacheDir, "photo.png")
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .let { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // 100 x 20 watermark: stretched by 2 it covers the top 40 rows of the 200 x 100 photo
        val watermark = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, parentId = "", createTime = 1000L)
        record.ocrResult = arrayListOf(RCOcrResultBean(recordId = record.id, originalFile = photo.absolutePath))
        // Every OcrResultApi call returns null, so no network client is needed.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, _, _ -> null } as OcrResultApi

        var done = false
        WaterResultViewModel(repository, api).createShareBitmap(record, watermark) { done = true }
        // Waits up to 60 s without failing; assertTrue(done) catches a callback that never came.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }

        assertTrue(done)
        val stored = runBlocking { repository.getRecordById(record.id) }!!
        // The stamped image is read from cropFile, not from downloadFile.
        val out = BitmapFactory.decodeFile(stored.ocrResult.single().cropFile)
        // The photo's own size, 200 x 100, must be kept.
        assertEquals(200, out.width); assertEquals(100, out.height)
        // Row 20 lies in the stretched band, rows 0 to 39; row 80 lies below it.
        val top = out.getPixel(100, 20); val bottom = out.getPixel(100, 80)
        assertTrue(Color.red(top) > 200 && Color.blue(top) < 60)
        assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 60)
    }
}
