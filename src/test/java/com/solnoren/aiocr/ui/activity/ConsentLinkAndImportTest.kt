/*
 * Two checks run with the server property pointed at a local address so the app works offline. The
 * first finds each ClickableSpan in the consent dialog's text, taps it at its place on screen, and
 * collects the fragment path and url of the activity each tap starts, which must be the two pages
 * bundled as assets. The second leaves a PDF in ImportFileHolder, pauses and resumes MainActivity,
 * and checks that the dialog which appears has consumed the holder and that its tap starts the
 * scan-file page for Pdf2Word.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ToolbarBinding
import app.ocr.main.feature.data.importing.ImportFile
import app.ocr.main.feature.data.importing.ImportFileHolder
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.utils.FileUtils
import ocr.app.ui.widget.listener.PrivacyDialog2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The consent dialog's links open the legal pages (offline: the app's own copy); a shared PDF ends in the import offer. */
@RunWith(RobolectricTestRunner::class)
class ConsentLinkAndImportTest {

    @Before
    fun offline() { System.setProperty("aiocr.server", "http://127.0.0.1:9") }

    @After
    fun clear() { System.clearProperty("aiocr.server"); ImportFileHolder.importFile = null }

    /**
     * Steps the main looper 200 ms at a time and returns the first intent the activity started,
     * failing after 60 s; nextStartedActivity removes what it returns, so each call sees a new
     * start.
     */
    private fun nextStarted(from: Activity): Intent {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    @Test
    fun consentLinksOpenTheOfflineLegalPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time let the consent dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val text = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog2>().single().binding.contentText
        // Every ClickableSpan in the dialog text; the expected list holds two.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = links.map { link ->   // a tap on the middle of the link's first letters
            val at = (text.text as Spanned).getSpanStart(link) + 1
            // Offset start plus one lies inside the link's first letters; its line gives the
            // vertical midpoint used below.
            val line = text.layout.getLineForOffset(at)
            // x is the left padding plus the offset's horizontal position; y is the top padding
            // plus the line's midpoint, e.g. padding 10 with a line from 0 to 40 gives 30.
            Screen.tap(text, text.totalPaddingLeft + text.layout.getPrimaryHorizontal(at),
                text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f)
            // Each link's target is recorded as fragment path and url joined by a space.
            nextStarted(splash).let { it.getStringExtra(KEY_FRAGMENT_PATH) + " " + it.getStringExtra("url") }
        }
        assertEquals(listOf("/app/AGREE_WEB file:///android_asset/web/inituser.html",
            "/app/AGREE_WEB2 file:///android_asset/web/initpro.html"), pages)
    }

    @Test
    fun aSharedPdfIsOfferedForConversion() {
        // Kept as a controller so it can be paused and resumed below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Text with a PDF header; only its path is handed on.
        val pdf = File(FileUtils.getImportDir(), "report.pdf").apply { writeText("%PDF-1.4") }
        ImportFileHolder.importFile = ImportFile(pdf.path, "")   // as SaveReceiveActivity leaves it, then the app comes to the front
        // Pausing and resuming lets the activity see the pending import as it does when it comes
        // back to the front.
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The offer is the latest dialog; the first child of its content view carries a
        // ToolbarBinding.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        val offer = DataBindingUtil.findBinding<ToolbarBinding>(content.getChildAt(0))!!
        // By the time the offer is shown, the holder has already been cleared.
        assertTrue(ImportFileHolder.importFile == null)
        Screen.tap(offer.container)
        val next = nextStarted(main.get())
        assertEquals("/app/scanFile", next.getStringExtra(KEY_FRAGMENT_PATH))
        // The conversion type, Pdf2Word, travels under paramTwo.
        assertEquals(RCOcrType.Pdf2Word, next.getSerializableExtra("paramTwo"))
    }
}
