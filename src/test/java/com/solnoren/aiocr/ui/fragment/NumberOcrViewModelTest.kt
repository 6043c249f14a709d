/*
 * Checks that NumberOcrViewModel.loadData publishes the stored record, read through a
 * LocalRepositoryImpl on an in-memory Room database. The OcrResultApi is a proxy whose every
 * method throws, so any server call would fail the load. setUp builds a fresh database for each
 * test and tearDown closes it.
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

/** J5: the number result page loads the stored record with its recognised page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberOcrViewModelTest {
    private lateinit var db: AppDataBase
    private lateinit var repository: LocalRepositoryImpl

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // In-memory, so each test starts empty and nothing is written to disk.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun loadDataPublishesTheStoredRecord() {
        val record = RCOcrRecordBean("数字识别", RCOcrType.NumberOcr, parentId = "", createTime = 1000L)
        val page = RCOcrResultBean(recordId = record.id, originalFile = "/x/numbers.jpg")
        runBlocking { repository.saveRecord(record, true, true, page) }
        // Loading touches no server; the OCR service is never called.
        val noServer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OcrResultApi::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as OcrResultApi

        val viewModel = NumberOcrViewModel(repository, noServer)
        // A fresh bean that shares only the stored record's id is passed; the page path asserted
        // below was set only on the stored page.
        viewModel.loadData(RCOcrRecordBean("数字识别", RCOcrType.NumberOcr, parentId = "").apply { id = record.id })
        val deadline = System.currentTimeMillis() + 60000
        // Polls the LiveData while running main-looper tasks, for up to 60 s; the !! below fails
        // if nothing was published.
        while (viewModel.recordLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val loaded = viewModel.recordLiveData.value!!
        assertEquals(record.id, loaded.id)
        assertEquals(listOf("/x/numbers.jpg"), loaded.ocrResult.map { it.originalFile })
    }
}
