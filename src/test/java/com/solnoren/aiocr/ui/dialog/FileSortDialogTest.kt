package com.solnoren.aiocr.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import ocr.app.ui.widget.listener.ItemSort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Picking a sort row in the file sort dialog hands that sort to the caller and stores its row
 * under the key the next dialog (and the Files tab) reads it back from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileSortDialogTest {

    @Test
    fun chosenSortIsDeliveredAndReadBackNextTime() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var chosen: ItemSort? = null
        val dialog = FileSortDialog { chosen = it }
        // attached to the screen without building its views
        activity.supportFragmentManager.beginTransaction().add(dialog, "show_sort")
            .setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow()

        val rows = dialog.viewModel
        rows.onItemClick(rows.getItem(4)!!, 4, 0)

        assertEquals(ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"), chosen)
        assertEquals(4, FileSortDialog {}.viewModel.sortIndex)
        assertEquals(4, AppSettings.cameraIndex)
    }
}
