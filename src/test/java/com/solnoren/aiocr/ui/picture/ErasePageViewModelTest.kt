/*
 * Checks that saving the manual erase page burns its drawn strokes into the page image and stores
 * the record. A 100 x 100 black PNG serves as the page. The draw config holds two white strokes
 * and one erase stroke in view coordinates, and the view model saves through a repository on an
 * in-memory Room database. The test idles the main looper until the save callback fires, then
 * reads the stored result's downloadFile and samples three pixels.
 */
package com.solnoren.aiocr.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import com.solnoren.aiocr.ui.fragment.ErasePageViewModel
import kotlinx.coroutines.runBlocking
import ocr.ui.widget.helper.view.DrawBean
import ocr.ui.widget.helper.view.DrawConfig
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

/** J25 (manual erase page): saving paints the white strokes over the page, undoes an erased stroke and stores the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErasePageViewModelTest {
    /**
     * An in-memory database with main-thread queries allowed, so runBlocking reads work on the
     * test thread and nothing persists after close.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun savePaintsTheStrokesOverThePage() {
        val app = RuntimeEnvironment.getApplication()
        // The plain Application set in @Config runs none of the app's own start-up, so the context
        // holder is filled here.
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val page = File(app.cacheDir, "page.png")
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            .let { b -> page.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Drawn on a 200 x 200 view that shows the whole page: a white stroke across the top,
        // one across the bottom, and an erase stroke over the bottom one.
        val top = Path().apply { moveTo(0f, 40f); lineTo(200f, 40f) }
        val bottom = Path().apply { moveTo(0f, 160f); lineTo(200f, 160f) }
        val config = DrawConfig(
            mutableListOf(DrawBean(top, 20f, false), DrawBean(bottom, 20f, false), DrawBean(Path(bottom), 40f, true)),
            3, page.absolutePath, 200, 200, RectF(0f, 0f, 200f, 200f)
        )
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val record = RCOcrRecordBean("去手写", RCOcrType.ErasePage, parentId = "", createTime = 1000L)
        record.ocrResult = arrayListOf(RCOcrResultBean(recordId = record.id, originalFile = page.absolutePath).apply {
            erasePageDrawConfig = config
        })
        // A dynamic proxy answers every OcrResultApi call with null, so the view model is built
        // without a network client.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, _, _ -> null } as OcrResultApi

        var done = false
        // done is set by the callback; the loop below runs main-looper tasks until that happens.
        ErasePageViewModel(repository, api).save(record) { done = true }
        val deadline = System.currentTimeMillis() + 60_000
        // The loop stops after 60 s without failing; assertTrue(done) then reports a save that
        // never finished.
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }

        assertTrue(done)
        val stored = runBlocking { repository.getRecordById(record.id) }!!
        // The saved image is read from downloadFile of the stored record's only result.
        val out = BitmapFactory.decodeFile(stored.ocrResult.single().downloadFile)
        assertEquals(100, out.width)
        assertTrue(Color.red(out.getPixel(50, 20)) > 200)   // under the white stroke
        assertTrue(Color.red(out.getPixel(50, 50)) < 60)    // untouched page
        assertTrue(Color.red(out.getPixel(50, 80)) < 60)    // stroke erased again
    }
}
