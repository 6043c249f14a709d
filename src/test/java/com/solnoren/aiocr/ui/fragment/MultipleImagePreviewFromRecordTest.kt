/*
 * Opens the preview of a scanned record's second page by way of the records route and the page
 * grid, then checks recognising, cancelling a recognition, and deleting a page. A MockWebServer
 * takes the app's base URL; it answers quickocr with fixed text, optionally delayed, and gives
 * every other path a success reply with the current time. recognising writes two white JPEG pages
 * and a member user. openPreview then saves the record, follows the started pages to
 * RCMultipleImagePreviewFragment, and returns it. tearDown shuts the server down and restores the
 * base URL read when the test object was built.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ControlPanelBinding2
import app.main.ui.databinding.TextTripleBinding
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Color
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.concurrent.TimeUnit
import app.base.views.dialog.mDataBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4: a page tapped in a scanned record's page list opens its preview (/app/MultipleImagePreview), which pages on and deletes a page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pages are real pictures, decoded for recognition
class MultipleImagePreviewFromRecordTest {

    /**
     * Runs the main looper's due tasks and sleeps 20 ms until condition holds or 15 s pass,
     * returning without failure on timeout; idle() does not move the clock forward.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (!condition() && System.currentTimeMillis() < deadline)
    }

    /**
     * The trailing pass lets work posted by the tap run before the caller goes on.
     */
    private fun tap(view: View) { Thread.sleep(550); Screen.tap(view); waitUntil { true } } // taps closer than 500 ms are dropped

    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp
    private val server = MockWebServer()
    /**
     * Read when the test object is built, before a test changes it, so tearDown can put it back.
     */
    private val baseUrl = AppUrl.appBaseUrl

    @After
    fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }

    /** A member's scanned record of two white pages; quickocr answers [text] after [delay] ms. */
    private fun recognising(text: String, delay: Long = 0): RCMultipleImagePreviewFragment {
        server.dispatcher = object : Dispatcher() {
            // The delay applies only to the quickocr body, so the request stays open for that
            // long.
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.path!!.startsWith("/api/v4/quickocr"))
                MockResponse().setBody("""{"code":10000,"tasktag":"t1","txtcontent":"$text","smartText":"$text"}""").setBodyDelay(delay, TimeUnit.MILLISECONDS)
                else MockResponse().setBody("""{"code":10000,"message":"","utctime":${System.currentTimeMillis() / 1000}}""")
        }
        server.start()
        AppUrl.appBaseUrl = server.url("/").toString()
        // auth_value lies one hour ahead in seconds, giving a member whose membership is still
        // running.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..2).map { n ->
            val photo = File(app.cacheDir, "page$n.jpg").apply { outputStream().use {
                // A 400 by 300 white JPEG at quality 90, so recognition has a real image to
                // decode.
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            // sortIndex 1 and 2 keep the pages in this order when the record is read back.
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = photo.path, isCropAll = true).apply { sortIndex = n }
        }
        return openPreview(record, pages)
    }

    /** The records list's page list of [record], then its second page's preview (图片详情). */
    private fun openPreview(record: RCOcrRecordBean, pages: List<RCOcrResultBean>): RCMultipleImagePreviewFragment {
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }
        // A throwaway activity starts the route; the started intent is then read from the
        // application's shadow.
        RouterUtils.toRecordPreview(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), record)
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        waitUntil { list.imageVm.getDataWithoutAddBean().size == 3 }
        val grid = (list.binding as ControlPanelBinding2).itemList
        // Adapter positions count the grid's header rows, so headerCount + 1 is the second page,
        // which matches the 2/3 asserted later.
        tap(grid.findViewHolderForAdapterPosition(list.imageVm.headerCount + 1)!!.itemView) // the second page
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        // Built from the grid page's started intent, so the preview receives the record and the
        // tapped page.
        val preview = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get().fragment as RCMultipleImagePreviewFragment
        waitUntil { preview.adapter.count == pages.size }
        return preview
    }

    @Test
    fun recogniseGivesThePageItsText() {
        val preview = recognising("第二页的文字")
        tap(preview.binding.btnRecognize)
        waitUntil { shadowOf(preview.requireActivity()).peekNextStartedActivity() != null }
        assertEquals("/app/ocrResult_V1800", shadowOf(preview.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_PATH"))
        // ocrResult[1] is the second page, the one previewed and recognised.
        assertEquals("第二页的文字", runBlocking { app.mLocalRepository.getRecordById(preview.recordBean.id, false) }!!.ocrResult[1].textContent)
    }

    @Test
    fun progressPopupCancelsTheRecognition() {
        // The 3 s delay keeps the request open long enough to tap cancel while it runs.
        val preview = recognising("第二页的文字", delay = 3000)
        tap(preview.binding.btnRecognize)
        val cancel = preview.mOcrProgressPop.mDataBinding.btnCancel
        assertEquals("取消", cancel.text.toString())
        tap(cancel)
        // Waits past the delayed reply, so a result that still arrived after cancelling would have
        // opened a page by now.
        Thread.sleep(3500)
        waitUntil { true }
        assertTrue(!cancel.isShown && shadowOf(preview.requireActivity()).peekNextStartedActivity() == null)
    }

    @Test
    fun tappedPageOpensItsPreviewWhichDeletesIt() {
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        // These pages point at paths where no file is written; only the page list and the
        // indicator are checked.
        val pages = (1..3).map { RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = "/sdcard/p$it.jpg").apply { sortIndex = it } }
        val preview = openPreview(record, pages)
        assertEquals("2/3", preview.binding.tvIndicator.text.toString())
        tap(preview.binding.btnNext)
        assertEquals("3/3", preview.binding.tvIndicator.text.toString())
        tap(preview.binding.btnDelete)
        // The latest dialog's content view is bound as TextTripleBinding; tapping its secondText
        // goes on with the deletion, as the count drop below shows.
        tap(DataBindingUtil.getBinding<TextTripleBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.secondText)
        waitUntil { preview.adapter.count == 2 }
        assertEquals("2/2", preview.binding.tvIndicator.text.toString())
        val left = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!.ocrResult
        // The third page, the one on screen, is gone from storage, and the first two keep their
        // order.
        assertEquals(listOf(pages[0].id, pages[1].id), left.map { it.id })
    }
}
