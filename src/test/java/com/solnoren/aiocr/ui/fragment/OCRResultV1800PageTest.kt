/*
 * Opens OCRResultPreViewV1800Fragment the way the app does: openResult saves a record to the app's
 * repository, routes to it with RouterUtils.navigateToOcrResult, builds ContainerActivity from the
 * started Intent and waits until the words page has a view. Each test then drives one action with
 * click, which waits, taps and idles the main looper. Dialogs are read through topDialog, and
 * background work is awaited with waitUntil. The correction test points both AppUrl base URLs at a
 * MockWebServer, and tearDown restores them and clears the cloud-control preference that the
 * picture test sets.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.ItemDetailBinding
import app.main.ui.databinding.TextTripleBinding
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.ErrorCorrectionFreeDialog
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** J2 on the result page the app opens after a recognition ("/app/ocrResult_V1800"). */
@RunWith(RobolectricTestRunner::class)
class OCRResultV1800PageTest {
    private val server = MockWebServer()
    /**
     * Both URLs are captured when the test instance is created, so tearDown can put back whatever
     * was set before this test.
     */
    private val urls = AppUrl.appBaseUrl to AppUrl.iconvertApiUrl

    @After
    fun tearDown() {
        server.shutdown()
        AppUrl.appBaseUrl = urls.first; AppUrl.iconvertApiUrl = urls.second // later tests don't call the dead server
        // pictureChoicesShareThePageImages turns this preference on; removing it keeps later tests
        // on the default.
        com.solnoren.aiocr.global.Config.prefs.edit().remove("is_cloud_control_open").commit()
    }

    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp
    private val repository get() = app.mLocalRepository

    /**
     * Each pass runs the main-looper tasks that are due, then sleeps 20 ms of real time so
     * background threads can post their results; the default of 15 passes sleeps about 300 ms.
     */
    private fun idle(times: Int = 15) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * The condition is checked before every single idle pass; when the 60 seconds run out the
     * method simply returns, and the caller's next assertion reports the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) idle(1)
    }

    private fun startServer(correction: String = "") {
        server.dispatcher = object : Dispatcher() {
            // The text-repair path answers with the body the test passes in; every other path gets
            // code 10000 with an empty message.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v4/quicktextrepair")) MockResponse().setBody(correction)
                else MockResponse().setBody("{\"code\":10000,\"message\":\"\"}")
        }
        server.start()
        // Both base URLs point at the mock server's root, so every request the page makes reaches
        // the dispatcher above.
        AppUrl.appBaseUrl = server.url("/").toString()
        AppUrl.iconvertApiUrl = server.url("/").toString()
    }

    /** Saves a record of [texts] and opens it the way the app does after a recognition. */
    private fun openResult(vararg texts: String): Pair<OCRResultPreViewV1800Fragment, RCOcrRecordBean> {
        val record = RCOcrRecordBean("合同", RCOcrType.CameraScan, parentId = "")
        // Page i gets sortIndex i and taskTag "t" plus i; for two texts that gives sortIndex 0 and
        // 1 and tags t0 and t1.
        val pages = texts.mapIndexed { i, t ->
            RCOcrResultBean(recordId = record.id).apply { sortIndex = i; textContent = t; langType = RCLangType.CHN; taskTag = "t$i" }
        }
        runBlocking { repository.saveRecord(record, true, true, *pages.toTypedArray()) }
        // The saved pages are also set on the returned record, so tests can reach them without
        // reloading.
        record.ocrResult = pages
        // A plain Activity serves as the caller; the Intent it starts is recorded on the
        // application's shadow and taken from there.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts on page 0 and passes the ids of all pages in order.
        RouterUtils.navigateToOcrResult(caller, record, 0, pages.map { it.id })
        val intent: Intent = shadowOf(app).nextStartedActivity
        val controller: ActivityController<ContainerActivity> = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        val page = controller.get().fragment as OCRResultPreViewV1800Fragment
        // the record's pages come from the database
        waitUntil { page.currentWordsFragment?.view != null }
        return page to record
    }

    /**
     * Reads the record back from the repository and returns the first page's text; the !! fails if
     * the record is missing.
     */
    private fun savedText(record: RCOcrRecordBean): String =
        runBlocking { repository.getRecordById(record.id, false, mutableListOf()) }!!.ocrResult[0].textContent

    /** The data binding of the dialog on top. */
    private fun <T : ViewDataBinding> topDialog(): T =
        DataBindingUtil.getBinding(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun click(view: View) {
        Thread.sleep(550) // the app ignores taps closer than 500 ms
        Screen.tap(view)
        idle()
    }

    @Test
    fun recognisedPageShowsItsText() {
        val (page, _) = openResult("第一页的文字")
        assertEquals("第一页的文字", page.currentWordsFragment!!.mDataBinding.inputText.text.toString())
    }

    @Test
    fun editedTextIsSaved() {
        val (page, record) = openResult("原来的文字")
        page.currentWordsFragment!!.mDataBinding.inputText.setText("改过的文字")
        click(page.mDataBinding.btnSaveLeft)
        waitUntil { savedText(record) == "改过的文字" } // written on a coroutine
        assertEquals("改过的文字", savedText(record))
    }

    @Test
    fun textIsSharedAsFileAndCopied() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        val (page, _) = openResult("分享的文字")
        click(page.mDataBinding.llExport)
        // the share panel's "more" choice: the text goes out as a file through the system chooser
        click(topDialog<ItemDetailBinding>().closeIcon)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null } // the file is written on a background thread
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send Intent in EXTRA_INTENT, and the text file is read back
        // through the content resolver from the stream URI.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val text = app.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        // Only containment is checked, so the file may hold more than the page text.
        assertTrue(text.contains("分享的文字"))

        click(page.mDataBinding.llCopy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("分享的文字", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun pictureChoicesShareThePageImages() {
        // FileProvider's static cache is cleared for the same reason as in
        // textIsSharedAsFileAndCopied.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        com.solnoren.aiocr.global.Config.prefs.edit().putBoolean("is_cloud_control_open", true).commit() // the long picture is paid
        val (page, _) = openResult("第一页", "第二页")
        // Each page's crop is replaced with a generated PNG 40 pixels wide, 30 pixels high for
        // page 0 and 31 for page 1, so the long picture's size can be predicted.
        page.bean.ocrResult.forEachIndexed { i, it ->
            it.cropFile = java.io.File(app.cacheDir, "page$i.png").apply { outputStream().use { o ->
                android.graphics.Bitmap.createBitmap(40, 30 + i, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o) } }.path
        }
        click(page.mDataBinding.llExport)
        val menu = topDialog<app.main.ui.databinding.MenuBinding>()
        fun words(row: View) = (0 until (row as ViewGroup).childCount).mapNotNull { (row.getChildAt(it) as? android.widget.TextView)?.text?.toString() }
        // The menu's labels are the second TextView of its first row and the first TextView of
        // layoutTwo and of layoutThree.
        assertEquals(listOf("第1页", "全部页面", "当前页"), listOf(words((menu.root as ViewGroup).getChildAt(0))[1], words(menu.layoutTwo)[0], words(menu.layoutThree)[0]))
        click(menu.layoutThree) // the current page
        click(topDialog<ItemDetailBinding>().footerLayout) // its picture: the page's own image opens
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "image/png", view.action to view.type)
        // The viewed image must match page 0's crop file byte for byte, which shows the current
        // page is the first one.
        assertTrue(java.io.File(page.bean.ocrResult[0].cropFile).readBytes().contentEquals(app.contentResolver.openInputStream(view.data!!)!!.readBytes()))

        click(page.mDataBinding.llExport)
        click(topDialog<app.main.ui.databinding.MenuBinding>().layoutTwo) // all pages
        click(topDialog<ItemDetailBinding>().footerLayout) // one long picture of both pages
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val uri = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val long = app.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        // The two pages are stacked vertically: the width stays 40 and the height is 30 + 31 = 61.
        assertEquals(40 to 61, long.width to long.height)
    }

    @Test
    fun correctionReplacesTheText() {
        // The server returns one corrected item with itemid 0, its new text, and a debug list with
        // one redundancy entry and no punctuation entries.
        startServer(
            "{\"code\":10000,\"message\":\"\",\"textlist\":[{\"itemid\":0,\"itemtext\":\"今天天气很好，\"," +
                "\"debuglist\":{\"redund\":[[\"好好\",\"好\",4]],\"punc\":[]}}]}"
        )
        // The input ends with an ASCII comma, and the server's text ends with a full-width one, so
        // a replacement shows up in the comparison.
        val (page, _) = openResult("今天天气很好好,")
        click(page.mDataBinding.correction)
        val dialog = page.childFragmentManager.findFragmentByTag("free_dialog") as ErrorCorrectionFreeDialog
        assertEquals("纠错" to "放弃", dialog.dataBinding.btnCorrection.text.toString() to dialog.dataBinding.tvGiveUp.text.toString())
        click(dialog.dataBinding.btnCorrection)
        // The live value is set once the server's answer has been read; the animated steps only
        // start after that.
        waitUntil { page.viewModel.correctionResultLive.value != null }
        // the correcting, scanning and corrected steps take two seconds each
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)
        assertEquals("今天天气很好，", page.currentWordsFragment!!.mDataBinding.inputText.text.toString())
        // The corrected text is also kept on the current page's bean, not only in the edit box.
        assertEquals("今天天气很好，", page.currentResult!!.correctedText)
        // the state badge sits in the corner, clear of the word 纠错
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val word = (page.mDataBinding.ivCorrection as ViewGroup).getChildAt(1)
        // The badge must be on screen and its rectangle must not overlap the label's.
        assertTrue(page.mDataBinding.ivTry.isShown && !android.graphics.Rect.intersects(box(page.mDataBinding.ivTry), box(word)))
    }

    @Test
    fun translateOpensTheTranslationOfTheRecord() {
        val (page, record) = openResult("要翻译的文字")
        click(page.mDataBinding.llTranslate)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null } // opened once the text is saved
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        // The translation page gets its route path, the same record as paramOne, and the
        // fromOcrResult flag set to true.
        assertEquals("/app/translationResult", next.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        assertEquals(record.id, next.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id)
        assertTrue(next.getBooleanExtra("fromOcrResult", false))
    }

    @Test
    fun leavingAsksToSaveAnEditedText() {
        val (page, record) = openResult("原来的文字")
        page.currentWordsFragment!!.mDataBinding.inputText.setText("改过的文字")
        click(page.mDataBinding.ivBack)
        // "exit without saving"
        click(topDialog<TextTripleBinding>().firstText)
        // Leaving without saving keeps the database text unchanged, opens MainActivity and
        // finishes this page.
        assertEquals("原来的文字", savedText(record))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.requireActivity().isFinishing)

        // A second record and page are used, because the first page's activity is already
        // finishing.
        val (page2, record2) = openResult("原来的文字")
        page2.currentWordsFragment!!.mDataBinding.inputText.setText("改过的文字")
        click(page2.mDataBinding.ivBack)
        // "save and exit"
        click(topDialog<TextTripleBinding>().secondText)
        // Saving runs before the page finishes, so once it is finishing the new text is expected
        // in the database.
        waitUntil { page2.requireActivity().isFinishing }
        assertEquals("改过的文字", savedText(record2))
        assertTrue(page2.requireActivity().isFinishing)
    }
}
