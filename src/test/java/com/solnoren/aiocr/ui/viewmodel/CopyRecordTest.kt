/*
 * Checks that RecordViewModel copies a document into a folder over an in-memory Room database. The
 * setup saves a folder, a document with one text page, and a second record already named "Doc"
 * inside the folder, so the copy has to take another name. After copyRecord the test polls until
 * the view model's coroutines have finished. It then reads the folder and both documents' pages
 * back through the repository.
 */
package com.solnoren.aiocr.ui.viewmodel

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Copy a document into a folder (J26): the copy gets a unique name there and its own pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CopyRecordTest {
    /**
     * Built in the test body and closed after each test.
     */
    private lateinit var db: AppDataBase

    @After
    fun tearDown() = db.close()

    @Test
    fun copyIntoFolderKeepsPagesUnderUniqueName() {
        // The holder is shared by the whole process, so the test sets both values itself before
        // any repository or view model code runs.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val folder = RCOcrRecordBean("Folder", RCOcrType.CameraScan, parentId = "", recordType = RCRecordType.FOLDER)
        val doc = RCOcrRecordBean("Doc", RCOcrType.CameraScan, parentId = "")
        val page = RCOcrResultBean(RCOcrType.CameraScan, recordId = doc.id, txtContentLine = "hello")
        runBlocking {
            repository.saveRecord(folder)
            // The page was built with recordId = doc.id, so it is stored as doc's page.
            repository.saveRecord(doc, true, true, page)
            // A record named "Doc" already sits in the folder, so the copy cannot keep that name
            // and is expected as "Doc_1".
            repository.saveRecord(RCOcrRecordBean("Doc", RCOcrType.CameraScan, parentId = folder.id))
        }
        val viewModel = RecordViewModel(repository)

        viewModel.copyRecord(folder, listOf(doc))
        val end = System.currentTimeMillis() + 60_000   // the copy runs on Room's threads
        do { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        // Repeats until the scope's job has no child coroutines left, meaning every launch started
        // by copyRecord has completed, or until 60 s have passed. The main looper is idled on each
        // turn so that results posted back to it run.
        while (viewModel.viewModelScope.coroutineContext.job.children.any() && System.currentTimeMillis() < end)

        val inFolder = runBlocking { repository.queryRecord(folder.id) }
        val copy = inFolder.single { it.recordName == "Doc_1" }
        // The copy must be a new record with its own id and the same page text, and the original
        // must still own exactly its one page.
        assertNotEquals(doc.id, copy.id)
        val pages = runBlocking { repository.loadOcrResults(copy.id) }
        assertEquals(listOf("hello"), pages.map { it.txtContentLine })
        assertEquals(listOf(page.id), runBlocking { repository.loadOcrResults(doc.id) }.map { it.id })
    }
}
