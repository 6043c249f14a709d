/*
 * Covers the file picker's search page from two callers. twoPdfs signs in a user with a vip entry,
 * grants storage access and writes two two-page PDFs into Download on external storage. pickNotes
 * waits until both files are listed, types "note" and taps the one row left. In the split flow,
 * the picked path travels forward in the next intent. In the merge flow, the search page answers a
 * result request with code 200, and that result is delivered back by hand so the merge list grows
 * by one.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.Manifest
import android.os.Environment
import app.main.ui.databinding.SearchListBinding3
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The file picker's search bar ("/app/searchPDF"): a typed name narrows the list, and the file found goes to the tool (PDF拆分) or back to the page that asked for it (PDF合并). */
@RunWith(RobolectricTestRunner::class)
class SearchPdfFromPickerTest {

    private fun twoPdfs(): List<File> {
        // auth_value is the current epoch second plus 3600, that is, one hour ahead.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Registering the "sdcard" directory gives Environment.getExternalStorageDirectory a
        // folder to resolve to.
        ShadowEnvironment.addExternalDir("sdcard")
        return listOf("contract.pdf", "notes.pdf").map { name ->
            File(Environment.getExternalStorageDirectory(), "Download/$name").apply { parentFile!!.mkdirs(); PDDocument().use { d -> repeat(2) { d.addPage(PDPage()) }; d.save(this) } }
        }
    }

    /** Types "note" on the search page and taps the one file found. */
    private fun pickNotes(searchPage: ContainerActivity) {
        val binding = searchPage.supportFragmentManager.fragments.filterIsInstance<RCSearchPDFFragment>().single().mDataBinding as SearchListBinding3
        // Waiting for both rows first makes sure the filter runs against the full list rather than
        // one still loading.
        until { (binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        binding.etSearch.setText("note")
        // "note" matches only notes.pdf, so exactly one row must remain.
        until { binding.recyclerView.adapter!!.itemCount == 1 }
        Screen.tap(PickFromHome.shownRow(binding.recyclerView, 0))
    }

    @Test
    fun foundPdfGoesToSplit() {
        val files = twoPdfs()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapToolOnStart(main, UIDataProvider.homeToolsPdf().first { it.ocrType == RCOcrType.PdfSplit })
        val picker = open(main).first
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(picker.supportFragmentManager.fragments.filterIsInstance<ScanFragment>().single().mDataBinding.tabContainer)
        val (searchPage, intent) = open(picker)
        assertEquals("/app/searchPDF", intent.getStringExtra("KEY_FRAGMENT_PATH"))
        pickNotes(searchPage)
        // The second element of the pair is the intent that the search page started.
        val split = open(searchPage).second
        assertEquals("/app/splitPdf", split.getStringExtra("KEY_FRAGMENT_PATH"))
        // files follows the order of the name list, so files[1] is notes.pdf.
        assertEquals(files[1].absolutePath, split.getStringExtra("paramOne"))
    }

    @Test
    fun foundPdfIsAddedToTheMerge() {
        twoPdfs()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapToolOnStart(main, UIDataProvider.homeToolsPdfEdit().first { it.ocrType == RCOcrType.PdfMerge })
        val host = open(main).first
        val list = host.supportFragmentManager.fragments.filterIsInstance<PdfMergeFragment>().single().binding.listView
        // The count is taken before picking because the list already holds the add tile.
        val before = list.adapter!!.itemCount
        Screen.tap(PickFromHome.shownRow(list, 0)) // the "add" tile
        // peekNextStartedActivityForResult does not consume the request, so the next line can
        // still take it.
        until { shadowOf(host).peekNextStartedActivityForResult() != null }
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(200, request.requestCode) // the merge page takes the picked file from this request's result
        val searchPage = Robolectric.buildActivity(ContainerActivity::class.java, request.intent).setup().get()
        pickNotes(searchPage)
        // Robolectric does not deliver activity results itself, so the search page's result code
        // and intent are passed to the merge host by hand.
        shadowOf(host).receiveResult(request.intent, shadowOf(searchPage).resultCode, shadowOf(searchPage).resultIntent)
        until { list.adapter!!.itemCount == before + 1 }
        assertEquals(before + 1, list.adapter!!.itemCount)
    }
}
