/*
 * Reaches PDF merge the way a user does. A VIP user valid for one hour starts MainActivity, taps
 * Home's merge tool, and a ContainerActivity is built from the intent that tap started, hosting a
 * single PdfMergeFragment. Picks are fed in through onActivityResult with request code 200 and a
 * PdfOptions under "paramOne", as the picker would return them; a tap on the header then starts
 * the converter. The first test checks only the routes and extras; the second merges real two- and
 * three-page files and opens the result. The qualifiers fix the screen size and density.
 */
package com.solnoren.aiocr.ui.docs

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Merge PDFs as the user reaches it: the home tools' "PDF合并" entry, two PDFs picked, merge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MergePdfFromHomeTest {

    /**
     * Moves the looper clock 200 ms, running posts due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Returns the first intent started by from and removes it from the queue; after 60 s with
     * none, it fails with "no page was opened".
     */
    private fun nextStarted(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page was opened")
    }

    @Test
    fun twoPickedPdfsGoToTheConverter() {
        // auth_value is the VIP end time in seconds, one hour from now.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapToolOnStart(main, UIDataProvider.homeToolsPdfEdit().first { it.ocrType == RCOcrType.PdfMerge })
        val toMerge = nextStarted(main)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, toMerge).setup().get()
        idle()
        val merge = host.supportFragmentManager.fragments.filterIsInstance<PdfMergeFragment>().single()

        // the "add" tile opens the PDF picker for a merge
        val list: RecyclerView = merge.binding.listView
        // Row 0 of the merge list is the add tile.
        Screen.tap(com.solnoren.aiocr.ui.fragment.PickFromHome.shownRow(list, 0))
        val toPicker = nextStarted(host)
        assertEquals("/app/searchPDF", toPicker.getStringExtra("KEY_FRAGMENT_PATH"))
        assertEquals(RCOcrType.PdfMerge, toPicker.getSerializableExtra("paramTwo"))

        // Request code 200 with a PdfOptions in "paramOne" is how each pick arrives; sizes here
        // are 10 and 11.
        listOf("a", "b").forEachIndexed { i, name ->
            merge.onActivityResult(200, Activity.RESULT_OK,
                Intent().putExtra("paramOne", PdfOptions("$name.pdf", "/docs/$name.pdf", null, 10L + i)))
        }
        idle()
        // With two files picked, the merge header is enabled.
        assertTrue(merge.binding.headerText.isEnabled)
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(merge.binding.headerText)
        val toConvert = nextStarted(host)
        assertEquals("/app/quickTransforme", toConvert.getStringExtra("KEY_FRAGMENT_PATH"))
    }

    @Test
    fun mergedPdfHoldsEveryPickedPage() { // as above, on real files, on to the converter's result
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // Two temporary PDFs with 2 and 3 blank pages, written with PDFBox.
        val files = listOf(2, 3).map { n -> java.io.File.createTempFile("part$n", ".pdf").apply {
            org.apache.pdfbox.pdmodel.PDDocument().use { doc -> repeat(n) { doc.addPage(org.apache.pdfbox.pdmodel.PDPage()) }; doc.save(this) }
        } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapToolOnStart(main, UIDataProvider.homeToolsPdfEdit().first { it.ocrType == RCOcrType.PdfMerge })
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val merge = host.supportFragmentManager.fragments.filterIsInstance<PdfMergeFragment>().single()
        // The file's own length is passed as the size.
        files.forEach { merge.onActivityResult(200, Activity.RESULT_OK, Intent().putExtra("paramOne", PdfOptions(it.name, it.path, null, it.length()))) }
        idle()
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(merge.binding.headerText)
        val converter = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(host)).setup().get()
        // The converter starts a result screen whose intent carries the record; its first result's
        // downloadFile is the merged PDF.
        val record = nextStarted(converter).getParcelableExtra<com.solnoren.aiocr.model.bean.RCOcrRecordBean>("paramOne")!!
        // 2 + 3 pages picked gives 5 pages merged.
        org.apache.pdfbox.pdmodel.PDDocument.load(java.io.File(record.firstResult!!.downloadFile!!)).use { assertEquals(5, it.numberOfPages) }
    }
}
