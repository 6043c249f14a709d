/*
 * Exercises LocalRepositoryImpl over a fresh in-memory Room database per test, built from the
 * database's record, result and sign DAOs. The first test follows one document through saving with
 * a page, sorted listing, lookup with its page, rename, search and delete. The second checks how
 * createFolder numbers repeated names among siblings and that a nested folder counts as a child of
 * its parent.
 */
package com.solnoren.aiocr.model.repository

import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import org.robolectric.RuntimeEnvironment
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The records repository over an in-memory AppDataBase: a document's life and folder names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordsRepositoryTest {
    private lateinit var db: AppDataBase
    private lateinit var repository: LocalRepositoryImpl

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication() // as RecognizeApp.onCreate sets it
        AppContextHolder.prefs = null // each test is a fresh app: no preferences of an earlier one
        // In memory, so each test starts empty and its data disappears when tearDown closes the
        // database.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .build()
        repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun insertQuerySortedRenameDelete() = runBlocking {
        // parentId "" is the top level that queryRecord("") lists; createTime 1000 makes Beta
        // older than Alpha.
        val old = RCOcrRecordBean("Beta", RCOcrType.CameraScan, parentId = "", createTime = 1000L)
        val page = RCOcrResultBean(recordId = "", originalFile = "/x/page.jpg")
        // The page's recordId is blank here; it is found under old.id below, so saving links the
        // page to its record.
        repository.saveRecord(old, true, true, page)
        repository.saveRecord(RCOcrRecordBean("Alpha", RCOcrType.CameraWords, parentId = "", createTime = 2000L))

        val newestFirst = repository.queryRecord("", "createTime", "DESC")
        assertEquals(listOf("Alpha", "Beta"), newestFirst.map { it.recordName })
        // Sorting by first letter puts Alpha before Beta, the same order as newest first, so both
        // queries expect the same list.
        val byName = repository.queryRecord("", "firstLetter", "ASC")
        assertEquals(listOf("Alpha", "Beta"), byName.map { it.recordName })

        val stored = repository.getRecordById(old.id)!!
        assertEquals(1, stored.childSize)
        assertEquals(listOf(page.id), stored.ocrResult.map { it.id })

        stored.recordName = "Gamma"
        repository.rename(stored, true)
        assertEquals("Gamma", repository.getRecordById(old.id)!!.recordName)
        // Search matches a fragment inside the name: "amm" finds Gamma.
        assertEquals(listOf("Gamma"), repository.searchRecords("amm", "").map { it.recordName })

        repository.deleteRecord(stored)
        assertNull(repository.getRecordById(old.id))
        assertTrue(repository.loadOcrResults(old.id).isEmpty())
        // Expects 1, matching the single record, Alpha, that remains after Gamma is deleted.
        assertEquals(1, repository.getFileSize())
    }

    @Test
    fun folderNamesAreUniqueAmongSiblings() = runBlocking {
        val first = repository.createFolder(RCOcrRecordBean("Folder", recordType = RCRecordType.FOLDER, parentId = ""))
        val second = repository.createFolder(RCOcrRecordBean("Folder", recordType = RCRecordType.FOLDER, parentId = ""))
        val third = repository.createFolder(RCOcrRecordBean("Folder", recordType = RCRecordType.FOLDER, parentId = ""))
        // Repeated names at the same level get a number appended without a space, starting at 1:
        // Folder, Folder1, Folder2.
        assertEquals(listOf("Folder", "Folder1", "Folder2"), listOf(first, second, third).map { it.recordName })
        // A folder inside another one may reuse the name.
        val inner = repository.createFolder(RCOcrRecordBean("Folder", recordType = RCRecordType.FOLDER, parentId = first.id))
        assertEquals("Folder", inner.recordName)
        // The nested folder raises the first folder's childSize to 1.
        assertEquals(1, repository.queryRecord("", "createTime", "DESC").first { it.id == first.id }.childSize)
    }
}
