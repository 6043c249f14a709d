/*
 * Checks that CropTicketViewModel.saveResult writes a two-sided ID-card record through
 * LocalRepositoryImpl over a fresh in-memory Room database. setUp points AppContextHolder at the
 * test application and builds the database and repository before each test, and tearDown closes
 * the database. The test polls the main looper until saveResultData is set, then reads the record
 * back by id and expects both page files in their original order.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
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
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J6: the edited ID-card record is saved by the ticket crop screen's view model with its two sides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CropTicketViewModelTest {
    private lateinit var db: AppDataBase
    private lateinit var repository: LocalRepositoryImpl

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun saveResultStoresTheTicketWithItsPages() {
        val record = RCOcrRecordBean("身份证", RCOcrType.PapersIdForeground, parentId = "", createTime = 1000L)
        val front = RCOcrResultBean(recordId = record.id, originalFile = "/x/front.jpg")
        val back = RCOcrResultBean(recordId = record.id, originalFile = "/x/back.jpg")
        // Both pages carry the record's id, and the list runs front then back, which is the order
        // the stored record must return.
        record.ocrResult = arrayListOf(front, back)

        val viewModel = CropTicketViewModel(repository)
        viewModel.saveResult(record, false)
        // Runs main-looper passes for up to 60 seconds and ends as soon as saveResultData is
        // published.
        val deadline = System.currentTimeMillis() + 60000
        while (viewModel.saveResultData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull(viewModel.saveResultData.value)
        val stored = runBlocking { repository.getRecordById(record.id) }!!
        // Only originalFile is compared, in list order, so swapping the sides would fail the
        // assertion.
        assertEquals(listOf("/x/front.jpg", "/x/back.jpg"), stored.ocrResult.map { it.originalFile })
    }
}
