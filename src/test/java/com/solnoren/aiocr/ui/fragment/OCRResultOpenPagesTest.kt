/*
 * Saves a record of three pages with texts, asks OCRResultViewModel.queryRecord for the first and
 * third by id, and checks that recordList holds that one record with just those two pages, in
 * order. The repository runs on an in-memory Room database made for each test and closed after it.
 * The OcrResultApi is a proxy whose every method throws, so the query must be served from local
 * storage alone.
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The OCR result page opens a saved record with only the pages it was asked for (idList). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OCRResultOpenPagesTest {
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // allowMainThreadQueries lets Room run queries on the main thread, which it otherwise
        // rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun onlyTheChosenPagesOfTheRecordAreShown() {
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val noServer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as OcrResultApi
        val record = RCOcrRecordBean("合同", RCOcrType.CameraWords, parentId = "")
        val pages = (1..3).map { n ->
            RCOcrResultBean(recordId = record.id).apply { sortIndex = n; textContent = "第${n}页" }
        }
        runBlocking { repository.saveRecord(record, true, true, *pages.toTypedArray()) }

        val viewModel = OCRResultViewModel(repository, noServer)
        // The second page is left out of idList.
        viewModel.queryRecord(record.id, idList = arrayListOf(pages[0].id, pages[2].id))
        val deadline = System.currentTimeMillis() + 60000
        // Waits up to 60 s for recordList to be published; the !! below fails if it never is.
        while (viewModel.recordList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val shown = viewModel.recordList.value!!.single()
        assertEquals(record.id, shown.id)
        assertEquals(listOf("第1页", "第3页"), shown.ocrResult.map { it.textContent })
    }
}
