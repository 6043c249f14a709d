/*
 * Exercises HomeFileViewModel and RCSearchViewModel over a fresh in-memory Room database for each
 * test. Each database is seeded with two top-level records: Beta created at 1000 and Alpha at
 * 2000. Every action is fired on a view model, and settle waits for its coroutines before LiveData
 * values or repository reads are checked. The tests cover sorting with the file count, folder
 * creation with a unique name plus rename and move, and search, marking as read and delete.
 */
package com.solnoren.aiocr.ui.viewmodel

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import com.solnoren.aiocr.ui.fragment.RCSearchViewModel
import com.solnoren.aiocr.ui.fragment.home.HomeFileViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Files tab's view models over an in-memory AppDataBase: list and count, sort, folders, rename, move, search, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordsViewModelTest {
    /**
     * These three are rebuilt in setUp for every test, so no test sees rows that another test
     * wrote.
     */
    private lateinit var db: AppDataBase
    private lateinit var repository: LocalRepositoryImpl
    private lateinit var viewModel: HomeFileViewModel

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        runBlocking {
            // Distinct createTime values fix the order: sorted by createTime DESC, Alpha (2000)
            // comes before Beta (1000).
            repository.saveRecord(RCOcrRecordBean("Beta", RCOcrType.CameraScan, parentId = "", createTime = 1000L))
            repository.saveRecord(RCOcrRecordBean("Alpha", RCOcrType.CameraWords, parentId = "", createTime = 2000L))
        }
        viewModel = HomeFileViewModel(repository)
    }

    @After
    fun tearDown() = db.close()

    /** Runs the main looper until [vm]'s work on Room's threads is done. */
    private fun settle(vm: androidx.lifecycle.ViewModel = viewModel) {
        val end = System.currentTimeMillis() + 60_000
        // The do-while sleeps and idles the main looper at least once, even before any child job
        // is active.
        do { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        while (vm.viewModelScope.coroutineContext.job.children.any() && System.currentTimeMillis() < end)
    }

    /**
     * Throws if recordList was never set, so it is called only after a query has settled.
     */
    private fun names() = viewModel.recordList.value!!.map { it.recordName }

    @Test
    fun listWithCountAndSort() {
        viewModel.queryRecordByCorType(sortField = "createTime", sort = "DESC")
        // The query is set up first and refresh follows; after both, the list must be sorted and
        // fileTotal must be 2.
        viewModel.refresh()
        settle()
        assertEquals(listOf("Alpha", "Beta"), names())
        assertEquals(2, viewModel.fileTotal.value)

        // firstLetter DESC puts B before A, which reverses the createTime order above.
        viewModel.queryRecordByCorType(sortField = "firstLetter", sort = "DESC")
        settle()
        assertEquals(listOf("Beta", "Alpha"), names())
    }

    @Test
    fun createFolderRenameAndMove() {
        viewModel.queryRecordByCorType()
        settle()
        // "Alpha" is already in the list, so the expected name is "Alpha1": the number follows
        // with no separator.
        val name = viewModel.uniqueName("Alpha", list = viewModel.recordList.value)
        assertEquals("Alpha1", name)
        viewModel.createFolder(name, 0)
        settle()
        // The created folder is read back from record once the work has settled.
        val folder = viewModel.record.value!!
        assertEquals(RCRecordType.FOLDER, folder.recordType)

        val beta = viewModel.recordList.value!!.first { it.recordName == "Beta" }
        // The name is changed on the object first; RenameCoroutine then saves it, and it runs
        // inside runBlocking so the save finishes before the move starts.
        beta.recordName = "Gamma"
        runBlocking { RenameCoroutine(viewModel, beta).invoke() }
        // After the move the folder must list only "Gamma", which shows that both the rename and
        // the move were stored.
        viewModel.moveRecord(folder, listOf(beta))
        settle()
        val inFolder = runBlocking { repository.queryRecord(folder.id) }
        assertEquals(listOf("Gamma"), inFolder.map { it.recordName })
    }

    @Test
    fun searchMarkReadAndDelete() {
        val search = RCSearchViewModel(repository)
        // "lph" is part of "Alpha" only, so the search must return that single record.
        search.searchRecord("lph", "")
        settle(search)
        val alpha = search.searchResults.value!!.single()
        assertEquals("Alpha", alpha.recordName)

        viewModel.updateRecordRead(alpha)
        settle()
        // Reads the stored row rather than the object in memory, so the check proves isRead was
        // written.
        assertTrue(runBlocking { repository.getRecordById(alpha.id)!!.isRead })

        viewModel.queryRecordByCorType()
        viewModel.delete(listOf(alpha))
        settle()
        // After the delete has settled, refresh reloads the list and the count, which must be Beta
        // and 1.
        viewModel.refresh()
        settle()
        assertEquals(listOf("Beta"), names())
        assertEquals(1, viewModel.fileTotal.value)
    }
}
