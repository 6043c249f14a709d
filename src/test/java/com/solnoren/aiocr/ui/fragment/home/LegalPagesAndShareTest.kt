/*
 * Robolectric tests for the legal pages under the Mine tab and for sharing a scan from the Files
 * tab. The legal test taps About's rows and four Settings views and collects each started intent
 * through next. It opens the pages in ContainerActivity through open. The share test saves a scan
 * record, opens its row menu and follows the started share intent to the PDF file it names. Waits
 * through idle allow up to 60 s of wall time.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.*
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ocr.main.ui.adapter.GradeRecordViewHolder
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.RCSettingFragment
import common.core.app.databinding.BaseProfileBinding
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.getStaticField
import java.io.File
import java.time.Duration

/** Mine tab: the legal pages of About and Settings offline; Files tab: a scan shared as a PDF. */
@RunWith(RobolectricTestRunner::class)
class LegalPagesAndShareTest {

    @Before fun offline() { System.setProperty("aiocr.server", "http://127.0.0.1:9") }
    @After fun clear() { System.clearProperty("aiocr.server") }

    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 60_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * peekNextStartedActivity leaves the intent queued during the wait. nextStartedActivity then
     * removes and returns it.
     */
    fun next(from: Activity): Intent = shadowOf(from).run { idle { peekNextStartedActivity() != null }; nextStartedActivity }

    /**
     * Launches the intent in a real ContainerActivity and returns its one fragment. single() fails
     * when there is not exactly one.
     */
    fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().supportFragmentManager.fragments.single()

    @Test
    fun legalPagesOffline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        tapTab(home.binding.btnMine)
        idle()
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>()[0].binding.itemList as RecyclerView
        // Waits 550 ms of real time before each tap, taps the row, then opens the page it started.
        fun mine(pos: Int) = Thread.sleep(550).let { Screen.tap(list.findViewHolderForAdapterPosition(pos)!!.itemView); open(next(main)) }
        fun tapAll(rows: List<View>) = rows.map { Thread.sleep(550); Screen.tap(it); next(main) }
        val about = mine(1)
        // All siblings of the user protocol row are tapped in order. The expected list below holds
        // only if About has four such rows.
        val fromAbout = tapAll((about.requireView().findViewById<View>(R.id.about_user_protocol).parent as ViewGroup).children.toList())
        about.requireActivity().finish()   // back to the Mine tab
        val settings = mine(0) as RCSettingFragment
        val shown = fromAbout + tapAll(settings.binding.run { listOf(titleView, actionView, subtitleView, checkBox) })
        // Each URL is cut to its last path segment: the query is dropped, then a trailing slash,
        // then everything up to the last slash. So a URL ending in /privacy/?v=1 becomes privacy.
        assertEquals(listOf("inituser.html", "initpro.html", "privacy", "thirdList", "initpro.html", "privacy", "abstract", "thirdList"),
            shown.map { it.getStringExtra("url")!!.substringBefore("?").trimEnd('/').substringAfterLast('/') })
        // A page that is actually opened must load exactly the URL it was given.
        assertEquals(shown[1].getStringExtra("url"), shadowOf(open(shown[1]).requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun scanSharedAsPdf() {
        // FileProvider caches its path settings per authority in this static map. Clearing it
        // makes them be read again from this test's context.
        getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        AppConfig.needUserManual = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        home.cropOneViewModel.run {
            idle { userManualRecord.value != null }
            saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraScan, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle { recordData.value != null } }
        tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        // The wait checks the list captured here, so it passes only once that same list object
        // holds two rows.
        val rows = files.recordVm.recordList.also { idle { it.size == 2 } }
        val scan = rows.indexOfFirst { it.ocrType == RCOcrType.CameraScan }
        Screen.tap(((files.binding.firstList as RecyclerView).findViewHolderForAdapterPosition(scan) as GradeRecordViewHolder).mDataBinding.badgeImage)
        idle(); Thread.sleep(550)
        Screen.tap(DataBindingUtil.findBinding<BaseProfileBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.btnShare)
        // The started intent wraps the share intent in EXTRA_INTENT, and the inner intent carries
        // the file as EXTRA_STREAM.
        val sent = next(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stored record is read back through the repository, blocking, to get the PDF path
        // that its pdfConfig holds.
        val pdf = File(runBlocking { files.viewModel.repository.getRecordById(rows[scan].id, true, mutableListOf()) }!!.pdfConfig.pdfPath!!)
        assertEquals(pdf.name, sent.lastPathSegment)
        // A PDF file begins with the %PDF header, so its first four characters show that a PDF was
        // written.
        assertEquals("%PDF", pdf.readText().take(4))
    }
}
