/*
 * Checks that sharing a text document writes a .txt file holding its pages' text joined in save
 * order. Two pages, "hello " and "world", are saved under one CameraWords record in an in-memory
 * Room database. RecordViewModel.shareFileBody is run inside runBlocking, and the path passed to
 * its callback is opened and read.
 */
package com.solnoren.aiocr.ui.viewmodel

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
import java.io.File

/** Share a document (J25): a text document is shared as a .txt file holding its pages' text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareRecordFileTest {
    private lateinit var db: AppDataBase

    @After
    fun tearDown() = db.close()

    @Test
    fun textRecordIsSharedAsTxtFile() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries().build()
        val repository = LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
        val doc = RCOcrRecordBean("Notes", RCOcrType.CameraWords, parentId = "")
        // The space at the end of the first page is what separates the words in "hello world", so
        // the pages are expected to be joined with nothing between them.
        val first = RCOcrResultBean(RCOcrType.CameraWords, recordId = doc.id).apply { textContent = "hello " }
        val second = RCOcrResultBean(RCOcrType.CameraWords, recordId = doc.id).apply { textContent = "world" }
        runBlocking { repository.saveRecord(doc, true, true, first, second) }

        var shared: String? = null
        // runBlocking returns only after shareFileBody has finished, so shared is set by the time
        // the file is read.
        runBlocking { RecordViewModel(repository).shareFileBody(doc) { shared = it } }

        val file = File(shared!!)
        // endsWith allows any folder or prefix before the record's name.
        assertTrue(file.name.endsWith("Notes.txt"))
        assertEquals("hello world", file.readText())
    }
}
