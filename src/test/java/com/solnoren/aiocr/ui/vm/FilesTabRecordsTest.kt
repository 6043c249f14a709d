/*
 * Tests the Files tab list with HomeFileViewModel over an in-memory Room database holding a
 * CameraScan record "Scan" and a CameraWords record "Words". One test loads the type strip and
 * filters the list by CameraWords. The other feeds the sorted records to a RecordVm bound to a
 * GenericItemAdapter. It then reads each row's span in a two-column grid, first in LINE mode and
 * again after switching to GRID.
 */
package com.solnoren.aiocr.ui.vm

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import com.solnoren.aiocr.ui.fragment.home.HomeFileViewModel
import common.adapter.base.GenericItemAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Files tab's record list (J15, J17, J18): rows from the database, filtered by a type tag, shown as lines or a grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilesTabRecordsTest {
    private lateinit var db: AppDataBase
    private lateinit var viewModel: HomeFileViewModel

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        runBlocking {
            // Scan at 1000 and Words at 2000, so a createTime DESC sort gives Words, then Scan.
            repository.saveRecord(RCOcrRecordBean("Scan", RCOcrType.CameraScan, parentId = "", createTime = 1000L))
            repository.saveRecord(RCOcrRecordBean("Words", RCOcrType.CameraWords, parentId = "", createTime = 2000L))
        }
        viewModel = HomeFileViewModel(repository)
    }

    @After
    fun tearDown() = db.close()

    /** Until the view model's queries (on Room's own threads) are done. */
    private fun settle() {
        val end = System.currentTimeMillis() + 60_000
        do { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        // Stops once the scope has no child coroutines, or after 60 s, so a stuck query ends in
        // failed assertions rather than a hang.
        while (viewModel.viewModelScope.coroutineContext.job.children.any() && System.currentTimeMillis() < end)
    }

    @Test
    fun typeTagFiltersTheDocuments() {
        // Loads the type tags for the strip; the first tag is read once the work has settled.
        viewModel.queryAllOcrType()
        settle()
        assertEquals("全部", viewModel.ocrTypes.value!![0].getTag())   // the strip starts with "all"
        // Filtering by CameraWords must drop the CameraScan record and leave only "Words".
        viewModel.queryRecordByCorType(RCOcrType.CameraWords)
        settle()
        assertEquals(listOf("Words"), viewModel.recordList.value!!.map { it.recordName })
    }

    @Test
    fun recordsShowAsLineRowsThenGridCards() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, because AppCompatActivity requires
        // an AppCompat theme when it builds its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // -1 marks that the count callback has not fired yet.
        var shownCount = -1
        // The trailing lambda receives the number of records shown; setData must report 2.
        val recordVm = RecordVm(activity, viewModel, HandlerType.SHOW, showWay = ShowWay.LINE) { shownCount = it }
        val adapter = GenericItemAdapter(recordVm)
        viewModel.queryRecordByCorType(sortField = "createTime", sort = "DESC")
        settle()
        recordVm.setData(viewModel.recordList.value!!)

        assertEquals(2, shownCount)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("Words", "Scan"), recordVm.recordList.map { it.recordName })
        // In LINE mode each of the two rows spans both columns of a 2-column grid.
        assertEquals(listOf(2, 2), (0 until adapter.itemCount).map { adapter.getSpanSize(it, 2) })

        // Switching layout takes three steps: the show mode, the grid's span count, and a
        // data-changed notice. After them each card spans 1 of the 2 columns.
        recordVm.showWay = ShowWay.GRID
        recordVm.spanCount = ShowWay.GRID.count
        recordVm.notifyDataChanged()
        assertEquals(listOf(1, 1), (0 until adapter.itemCount).map { adapter.getSpanSize(it, 2) })
    }
}
