/*
 * Checks that OCRResultViewModel.shareOrigin packs a record's two page files into one zip, using
 * an in-memory Room database and an OcrResultApi whose every call throws. The view model reports
 * the zip's path through a callback. The test runs the main looper until that callback fires, then
 * opens the zip and checks its name, the order of its entries and the size of one entry.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipFile

/** J2: "share the original pictures" of a two-page OCR result hands over one zip with both pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OCRResultShareOriginTest {
    /**
     * A fresh in-memory database is built in setUp and closed in tearDown, so no records carry
     * over between tests.
     */
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun twoPagesAreSharedAsOneZip() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        // A dynamic proxy stands in for the API: any method called on it throws
        // UnsupportedOperationException with the method's name.
        val noServer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as OcrResultApi
        val dir = RuntimeEnvironment.getApplication().filesDir
        // The pages are 3 and 2 bytes long; the 2-byte size of page2 is asserted on its zip entry
        // below.
        val page1 = File(dir, "page1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val page2 = File(dir, "page2.jpg").apply { writeBytes(byteArrayOf(4, 5)) }
        val record = RCOcrRecordBean("合同", RCOcrType.CameraWords, parentId = "")
        record.ocrResult = listOf(
            RCOcrResultBean(recordId = record.id, originalFile = page1.path),
            RCOcrResultBean(recordId = record.id, originalFile = page2.path)
        )

        // This stays null until the callback runs; if the 60-second wait below runs out, the !! on
        // shared throws.
        var shared: String? = null
        OCRResultViewModel(repository, noServer).shareOrigin(record) { shared = it }
        val deadline = System.currentTimeMillis() + 60000
        // Robolectric's main looper only runs when it is idled, so the loop idles it and sleeps 10
        // ms per pass until the callback fires or the deadline passes.
        while (shared == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val zip = File(shared!!)
        // The zip is named from the record's title "合同" followed by "_原图.zip".
        assertEquals("合同_原图.zip", zip.name)
        ZipFile(zip).use { z ->
            assertEquals(listOf("page1.jpg", "page2.jpg"), z.entries().toList().map { it.name })
            assertEquals(2L, z.getEntry("page2.jpg").size)
        }
    }
}
