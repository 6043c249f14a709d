package com.solnoren.aiocr.ui.docs

import app.core.feature.shared.generated.pdf.PageSelectAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Split a PDF (J16): select all pages, then drag the first page to the end; the chosen pages keep their page numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplitPdfPagesTest {
    @Test
    fun selectAllThenDragMovesThePage() {
        val pages = PageSelectAdapter()
        var shown = -1
        pages.onSelectionChanged = { shown = it }
        pages.setData(listOf(0 to "/p/0.jpg", 1 to "/p/1.jpg", 2 to "/p/2.jpg"))

        pages.updateSelection(true)
        assertEquals(3, shown)
        assertEquals(arrayListOf(0, 1, 2), pages.selectedIndexes)

        pages.onMove(0, 2)
        assertEquals(listOf(1, 2, 0), pages.pageList.map { it.first })
    }
}
