/*
 * Fills a temporary folder with a PDF, a text file and a subfolder holding another PDF. It lists
 * the folder through FileManagerViewModel, backed by an in-memory Room database, and checks each
 * entry's name and directory flag.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Browse the phone's storage (J28): one level, folders first, then only PDF files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileManagerViewModelTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun listsFoldersThenPdfs() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // The view model reads its context from this static holder.
        AppContextHolder.prefs = null
        val root = dir.root
        File(root, "b.pdf").writeText("%PDF-1.4")
        File(root, "notes.txt").writeText("x")
        File(root, "Docs").mkdir()
        File(root, "Docs/inner.pdf").writeText("%PDF-1.4")
        // An in-memory database needs no file on disk and is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val viewModel = FileManagerViewModel(LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore()))

        viewModel.setSDFile(root.absolutePath)
        // Runs pending main-thread work so files holds the listing before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Docs comes first as a folder and b.pdf second; notes.txt is left out, and inner.pdf
        // inside Docs does not appear at this level.
        assertEquals(listOf("Docs" to true, "b.pdf" to false), viewModel.files.value!!.map { it.name to it.isDirectory })
        db.close()
    }
}
