/*
 * Opens OCR pages through their ARouter paths from a running MainActivity, then builds
 * ContainerActivity from the Intent that MainActivity started. The records come from saved(),
 * which writes generated photos and pages to the app's repository and reloads them. Each test
 * performs a page's main action with tap and checks the outcome through the repository or through
 * started Intents. One test instead drives BoxToChoseImageView on its own to check where word
 * boxes sit after a rotated page.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import android.view.*
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.*
import app.ocr.main.ui.fragment.*
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.*
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.model.bean.RCOcrType.*
import com.solnoren.aiocr.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.getStaticField
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** OCR pages opened by their routes from the running app, on saved records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrPagesByRouteTest {
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    /**
     * Advances the main looper's clock by 200 ms, running timed tasks such as delayed posts, then
     * sleeps 20 ms so background threads can make progress.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
    /**
     * Polls for at most 60 seconds of real time and returns quietly on timeout; the assertion
     * after each call reports a failure.
     */
    private fun waitFor(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) idle() }

    /**
     * A 600 by 800 image whose default pixels stay black, with a white 400 by 600 rectangle drawn
     * from (99, 99).
     */
    private fun photo(name: String) = File(app.cacheDir, "$name.png").also {
        ImageIO.write(BufferedImage(600, 800, 1).apply { createGraphics().run { color = Color.WHITE; fillRect(99, 99, 400, 600) } }, "png", it)
    }.path

    private fun record(id: String) = runBlocking { app.mLocalRepository.getRecordById(id, false) }!!
    /**
     * Page i gets sortIndex i and then the caller's page block; the record is reloaded, so callers
     * see the fields as stored.
     */
    private fun saved(type: RCOcrType, vararg photos: String, page: RCOcrResultBean.() -> Unit = {}): RCOcrRecordBean {
        val record = RCOcrRecordBean("Scan", type, parentId = "")
        val pages = photos.mapIndexed { i, n -> RCOcrResultBean(recordId = record.id, originalFile = photo(n)).apply { sortIndex = i; page() } }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }
        return record(record.id)
    }

    /**
     * The extras block adds the route's arguments to the Postcard, and navigation from main
     * records the started Intent on main's shadow.
     */
    private fun open(path: String, extras: Postcard.() -> Postcard): ContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        ARouter.getInstance().build(path).extras().navigation(main)
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v); idle() } // taps < 500 ms apart are dropped

    @Test
    fun fullImagePreviewPages() {
        val record = saved(CameraScan, "p1", "p2", "p3")
        // Index 1 of three pages shows the title "2/3".
        val screen = open("/app/MultipleFullImagePreview") { withParcelableArrayList("list", ArrayList(record.ocrResult)).withInt("index", 1) }
        val b = (screen.fragment as MultipleFullImagePreviewActivity).binding as ViewPagerBinding
        assertEquals("2/3", b.tabTitle.text.toString())
        // The page in view is the ViewPager child whose left edge equals the pager's current
        // scroll.
        tap(b.viewPager.children.first { it.left == b.viewPager.scrollX })   // the page shown
        waitFor { screen.isFinishing }   // a single tap is told from a double one after the double-tap time
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cropTicketSavesTheCrop() {
        // Both pages start with isCropAll false; after the crop only the first becomes true, which
        // gives [true, false].
        val record = saved(PapersIdForeground, "front", "back") { isCropAll = false }
        val screen = open("/app/cropTicket") { withParcelable("paramOne", record) }
        val b = (screen.fragment as RCCropTicketFragment).mDataBinding
        waitFor { b.cropTicketCrop.bitmap != null }
        tap(b.dividerView) // whole picture
        tap(b.shadowView)
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(true, false), record(record.id).ocrResult.map { it.isCropAll })
    }

    @Test
    fun idListSharesAndOpens() {
        // The info map is set on the reloaded record and saved again; the list row shows its first
        // entry as "NAME:JOHN".
        val card = saved(PapersIdForeground, "front", "back").apply { a4Image.info = linkedMapOf("NAME" to "JOHN", "SEX" to "M", "NATION" to "UK") }
        runBlocking { app.mLocalRepository.saveRecord(card) }
        val screen = open("/app/idList") { withSerializable("ocrType", PapersIdForeground) }
        val list = screen.fragment as RCIDListFragment
        waitFor { list.idVM.itemCount == 1 && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null } // listed and laid out
        val row = DataBindingUtil.getBinding<IdCardItemBinding>(list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("NAME:JOHN", row.tvTitle1.text.toString())
        // The static FileProvider cache is cleared before sharing, as in the other share tests.
        getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        tap(row.ivMore)
        // The row's popup offers sharing; the chooser it opens wraps an Intent of type
        // application/pdf.
        tap(DataBindingUtil.getBinding<FourTextBindingBase>(shadowOf(app).latestPopupWindow.contentView)!!.tvShare)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        tap(row.root)
        // Tapping the row itself opens /app/ticket for the same record.
        shadowOf(screen).nextStartedActivity.run { assertEquals("/app/ticket" to card.id, getStringExtra("KEY_FRAGMENT_PATH") to getParcelableExtra<RCOcrRecordBean>("paramOne")?.id) }
    }

    @Test
    fun checkTextKeepsBoxedWords() {
        // Each page uses its photo as its crop and has two words, "Hello " and "world".
        val record = saved(CameraWords, "p1", "p2") { cropFile = originalFile; wordsPosition = listOf("Hello ", "world").map { RCWordsPosition(words = it) } }
        val screen = open("/app/checkText") { withParcelable("paramOne", record) }
        val page = screen.fragment as RCCheckTextFragment
        tap(page.childFragmentManager.findFragmentByTag("drag_tip_dialog")!!.requireView().findViewById(R.id.btn_drag_tip_ok))   // the one-time tip
        // Looked up again on each call, because the fragment for the second page may not exist yet
        // or may be recreated.
        val box = { page.childFragmentManager.fragments.filterIsInstance<BoxChoseFragment>().find { it.getOcrResultBean().id == record.ocrResult[1].id } }
        // The second page is ready once all of its words are selected, which is their starting
        // state.
        waitFor { box()?.binding?.boxImage?.isAllSelected() == true }
        tap(page.binding.backButton)   // next page
        tap(page.binding.leftLabel)   // clear
        // Only the word at index 1 is selected, so the saved text of page 2 becomes "world" alone.
        box()!!.getOcrResultBean().wordsPosition[1].selected = true   // box a line
        tap(page.binding.rightLabel)
        waitFor { screen.isFinishing }
        assertEquals("world", record(record.id).ocrResult[1].textContent)
    }

    @Test
    fun boxesOfAnUnturnedPageAfterATurnedOneAreWhereTheWordsAre() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = com.solnoren.aiocr.ui.view.BoxToChoseImageView(activity, null).apply { setImageBitmap(android.graphics.BitmapFactory.decodeFile(photo("box"))) }
        activity.setContentView(view); idle()
        // The word's box spans image pixels (100, 100) to (300, 200), so its centre is at (200,
        // 150).
        val word = RCWordsPosition(words = "Hello", vertexes_location = mutableListOf(RCPoint(100, 100), RCPoint(300, 100), RCPoint(300, 200), RCPoint(100, 200)))
        val page = RCOcrResultBean(originalFile = photo("box")).apply { cropFile = originalFile; wordsPosition = listOf(word) }
        // The first page carries a 180° turn in its image size; the second setUp gives the same
        // page with no turn, so it must not keep the first page's mapping.
        view.setUp(page.copy(imageSize = RCImageSize(600, 800, 600, 800, 180f))); idle(); Screen.png("boxes-turned.png")
        view.setUp(page); idle(); Screen.png("boxes-unturned.png")   // the next page, not turned
        // Image point (200, 150) is mapped to view coordinates through imageRect's origin and
        // baseScale, hitting the centre of the word's box.
        Thread.sleep(550); Screen.tap(view, view.imageRect.left + 200 * view.baseScale, view.imageRect.top + 150 * view.baseScale); idle()
        assertFalse(word.selected)   // a word starts selected; the tap on its box clears it
    }

    @Test
    fun oldResultPageSavesAnEdit() {
        val record = saved(CameraWords, "words") { textContent = "Recognised text"; taskTag = "t0" }
        val screen = open("/app/ocrResult") { withParcelable("paramOne", record.asLite()) }
        val result = screen.fragment as OCRResultPreViewFragment
        waitFor { result.currentWordsFragment?.view != null }
        val text = result.currentWordsFragment!!.mDataBinding.txtResultItem
        assertEquals("Recognised text", text.text.toString())
        text.setText("Edited text")
        // Pressing back with an edited text shows the three-choice dialog.
        screen.onBackPressed().also { idle() }
        tap(DataBindingUtil.getBinding<TextTripleBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.firstText) // save
        waitFor { screen.isFinishing }
        assertEquals("Edited text", record(record.id).ocrResult[0].textContent)
    }

    @Test
    fun resultPageRefreshedOnAnUnrecognisedPage() {
        // Only the page from read.png gets a text and a task tag; the other page stays
        // unrecognised.
        val record = saved(CameraWords, "read", "unread") { if (File(originalFile).name == "read.png") { textContent = "Recognised text"; taskTag = "t0" } }
        val screen = open("/app/ocrResult") { withParcelable("paramOne", record.asLite()) }
        val result = screen.fragment as OCRResultPreViewFragment
        waitFor { result.currentWordsFragment?.view != null }
        result.mDataBinding.vpPictures.currentItem = 1   // the page not yet recognised: its words page is "continue"
        idle()
        assertEquals(1, result.currentIndex)
        val before = result.mDataBinding.vpWords.adapter
        // The default handler is swapped for one that collects throws, and the finally block
        // restores it, so a crash during the refresh is recorded as a failure instead of ending
        // the run.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }   // an uncaught throw would end the app
        try {
            com.jeremyliao.liveeventbus.LiveEventBus.get<RCEvent.RecordFresh>(RCEvent.KEY_RECORD_REFRESH).post(RCEvent.RecordFresh)   // as a rename posts
            // The refresh is done once the words pager holds a new adapter instance.
            waitFor { result.mDataBinding.vpWords.adapter !== before }
            idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        Screen.png("ocr-result-refreshed-page2.png")
        // The new adapter still holds both pages, and the unrecognised page shown has no words
        // fragment.
        assertEquals(2, result.mDataBinding.vpWords.adapter!!.count)
        assertNull(result.currentWordsFragment)
        assertFalse(screen.isFinishing)
    }
}
