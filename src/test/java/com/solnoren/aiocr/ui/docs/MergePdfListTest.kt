/*
 * Builds a PdfOptionItem whose callback records each count it reports, puts two files in both its
 * options and its dataList, runs MergePdfDeleteClick for the first file, and checks both lists and
 * the single count reported.
 */
package com.solnoren.aiocr.ui.docs

import android.view.View
import app.core.feature.shared.generated.pdf.PdfOptionItem
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.ui.fragment.pdf.MergePdfDeleteClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Merge PDFs (J15): deleting a chosen file drops it from the list and reports how many are left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MergePdfListTest {
    @Test
    fun deleteDropsTheFileAndReportsTheRest() {
        val counts = mutableListOf<Int>()
        val list = PdfOptionItem { counts.add(it) }
        val a = PdfOptions("a.pdf", "/docs/a.pdf", null, 10L)
        val b = PdfOptions("b.pdf", "/docs/b.pdf", null, 20L)
        list.options.addAll(listOf(a, b))
        // dataList is filled apart from options, so both must hold the two files before the
        // delete.
        list.addItemAt(0, a)
        list.addItemAt(1, b)

        MergePdfDeleteClick(list, a).invoke(View(RuntimeEnvironment.getApplication()))

        assertEquals(listOf(b), list.options)
        // After the delete, dataList holds the remaining file followed by a default PdfOptions().
        assertEquals(listOf(b, PdfOptions()), list.dataList)
        // The callback fires once, with the one file left.
        assertEquals(listOf(1), counts)
    }
}
