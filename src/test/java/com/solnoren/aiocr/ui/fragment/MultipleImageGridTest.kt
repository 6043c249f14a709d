package com.solnoren.aiocr.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The multi-image page's grid: its pages and a trailing add tile; batch mode drops the tile and
 * gives the checked pages in tap order; a page back from OCR takes its place, and the scan ends
 * once every checked page has a result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultipleImageGridTest {

    @Test
    fun batchSelectionThenOcrResultsInPlace() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val pages = (1..3).map { RCOcrResultBean(recordId = "r", originalFile = "/x/$it.jpg") }
        val grid = MultipleImageVm()
        var checked = -1
        grid.selectedCountListener = { checked = it }
        grid.submitList(pages)
        assertEquals(pages.map { it.id } + "add", grid.items.map { it.id })

        grid.changeSelectMode(true)
        grid.toggleSelection(pages[2])
        grid.toggleSelection(pages[0])
        assertEquals(pages.map { it.id }, grid.items.map { it.id })
        assertEquals(2, checked)
        assertEquals(listOf(pages[2].id, pages[0].id), grid.getCheckedItems().map { it.id })

        var scanEnded = false
        grid.bindScanListener { scanEnded = true }
        grid.updateItemsScantLiveAsync(pages[2].copy(taskTag = "t3"))
        assertTrue(grid.items[2].isHaveOcr())
        assertFalse(scanEnded)
        grid.updateItemsScantLiveAsync(pages[0].copy(taskTag = "t1"))
        assertTrue(scanEnded)

        grid.changeSelectMode(false)
        assertEquals(0, checked)
        assertEquals(pages.map { it.id } + "add", grid.items.map { it.id })
    }
}
