/*
 * Saves a three-page scan record, opens it from MainActivity into the multi-image page and replays
 * the drag callbacks that move the first page to the end. It then reads the record back once the
 * page is paused. waitFor pumps the main looper while background work finishes, and nextStarted
 * captures the intent that the router starts.
 */
package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.MainActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J4: a document's page list: the first page dragged to the end stays there once the page is left. */
@RunWith(RobolectricTestRunner::class)
class PageOrderDragTest {

    /**
     * The server property is set per test; clearing it keeps the offline address from reaching
     * other tests.
     */
    @After
    fun tearDown() { System.clearProperty("aiocr.server") }

    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    /**
     * Each pass advances the main looper by 200 ms and sleeps 20 ms of real time for background
     * threads; after 30 s it fails and names what it waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
    }

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // The intent is kept inside the check because nextStartedActivity removes it from the
        // queue.
        waitFor("page opened") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun photo(n: Int) = File(app.cacheDir, "order$n.png").apply {
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    @Test
    fun draggedOrderIsSaved() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")    // offline
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        // sortIndex 0, 1 and 2 set the starting order, and all three pages share one white image
        // size.
        val pages = (0..2).map { RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = photo(it), isCropAll = true).apply { sortIndex = it } }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RouterUtils.toRecordPreview(main, record)
        val document = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, nextStarted(main)).setup()
        val list = document.get().fragment as MultipleImageOcrFragment
        // Waits until the data from getDataWithoutAddBean holds the three saved pages.
        waitFor("three pages") { list.imageVm.getDataWithoutAddBean().size == 3 }

        // the grid's drag callback (ItemMoveCallback) reports the moves, then the drop
        list.imageVm.onMove(0, 1)
        // After the move above, pages [0, 1, 2] are [1, 0, 2]; this move makes them [1, 2, 0], and
        // onClear stands for the drop.
        list.imageVm.onMove(1, 2)
        list.imageVm.onClear()
        // Pausing stands for leaving the page; the wait below then lets the view model's launched
        // work finish.
        document.pause()
        waitFor("saved") { list.viewModel.viewModelScope.coroutineContext.job.children.none() }

        val saved = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!
        // The expected order is the trace above: pages 1, 2, then 0.
        assertEquals(listOf(pages[1].id, pages[2].id, pages[0].id), saved.ocrResult.map { it.id })
    }
}
