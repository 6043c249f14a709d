/*
 * Tests `IDListViewModel` against an in-memory Room database. One ID-type record and one
 * camera-words record are saved. Listing by the ID type must return only the first, and starring
 * it through `updateRecord` must persist in the repository.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ID list (证件列表): the records of one ID type, and a star that stays on the record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdListViewModelTest {

    /**
     * Up to 3000 rounds of draining the main looper, returning as soon as `done` holds. It does
     * not fail on timeout; the following assertions do.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheIdsOfTheTypeAndKeepsTheirStar() {
        // Sets the shared context holder before the repository is built and used.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        runBlocking {
            repository.saveRecord(RCOcrRecordBean("身份证 1", RCOcrType.PapersIdForeground, parentId = ""), true, true)
            repository.saveRecord(RCOcrRecordBean("Notes", RCOcrType.CameraWords, parentId = ""), true, true)
        }
        val viewModel = RCIDListFragment.IDListViewModel(repository)

        viewModel.getRecordsByOcrType(RCOcrType.PapersIdForeground)
        idleUntil { viewModel.data.value != null }
        val ids = viewModel.data.value!!
        assertEquals(listOf("身份证 1"), ids.map { it.recordName })

        // The star is set on the listed bean and then saved through the view model. The repository
        // read that follows shows it persisted, not just changed in memory.
        ids[0].isMarked = true
        var saved = false
        viewModel.updateRecord(ids[0]) { saved = true }
        idleUntil { saved }
        assertTrue(saved)
        assertTrue(runBlocking { repository.getRecordById(ids[0].id)!!.isMarked })
        // The in-memory database is closed at the end, so its data does not outlive the test.
        db.close()
    }
}
