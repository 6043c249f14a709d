/*
 * Checks exportLongPic on a record of two pages: a 100 x 50 red page, and a page whose 50 x 40
 * blue crop replaces its 10 x 10 black original. The pages are written as PNG files and the record
 * is handed to a repository over an in-memory Room database. The test then decodes the written
 * JPEG to check its size and colours.
 */
package com.solnoren.aiocr.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J24: a record's pages are stitched into one long image, each page scaled to the first page's width. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LongPictureTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Writes a w x h PNG filled with color to the cache folder and returns its path.
     */
    private fun page(name: String, w: Int, h: Int, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return file.absolutePath
    }

    @Test
    fun pagesAreStackedAtTheFirstPageWidth() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // The context holder is filled by hand, since the plain Application in @Config runs no app
        // start-up.
        AppContextHolder.prefs = null
        val record = RCOcrRecordBean("拼图", RCOcrType.CameraScan, parentId = "", createTime = 1000L)
        record.ocrResult = arrayListOf(
            RCOcrResultBean(recordId = record.id, originalFile = page("a.png", 100, 50, Color.RED)),
            // the cropped file wins over the original; 50 x 40 is scaled to 100 x 80
            RCOcrResultBean(recordId = record.id, originalFile = page("b0.png", 10, 10, Color.BLACK)).apply {
                cropFile = page("b.png", 50, 40, Color.BLUE)
            }
        )
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "long.jpg").absolutePath

        // Runs on the test thread; the record is passed in directly and is not saved first.
        runBlocking { repository.exportLongPic(record, target) }

        val out = BitmapFactory.decodeFile(target)
        // The width comes from the first page. The height is 50 plus the crop's 40 scaled by 100 /
        // 50 to 80, giving 130; using the 10 x 10 original instead would give 150 rows.
        assertEquals(100, out.width); assertEquals(130, out.height)
        // Row 25 lies inside the red first page; row 100 falls in the second page's band, rows 50
        // to 129, and must be blue, not red or black.
        assertTrue(Color.red(out.getPixel(50, 25)) > 200)
        assertTrue(Color.blue(out.getPixel(50, 100)) > 200 && Color.red(out.getPixel(50, 100)) < 60)
    }
}
