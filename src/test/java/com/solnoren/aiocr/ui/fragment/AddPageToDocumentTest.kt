/*
 * Follows adding a page to a saved two-page camera scan through real activities. The record and
 * its pages are saved first and the page list is opened from MainActivity. Its add control leads
 * to the add-image page, where a fake camera file is shot and passed through the scan page's save.
 * The scan page returns to the page list with a new intent, and the test waits until the list
 * shows three pages and its view model has no running child jobs before it reads the record back.
 * waitFor, nextStarted and tap keep the main looper idling between steps.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.camera.core.impl.ImageFileDevice
import app.main.ui.databinding.ControlPanelBinding2
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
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

/** J33: a saved scan's page list adds a page (camera shot, scan page "done"); the document then holds it. */
@RunWith(RobolectricTestRunner::class)
class AddPageToDocumentTest {

    @After
    fun tearDown() { System.clearProperty(ImageFileDevice.PROPERTY); System.clearProperty("aiocr.server") }

    /**
     * Cast to RecognizeApp to reach its mLocalRepository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Idles for 200 ms and sleeps until done holds, failing with "no <what>" after 30 seconds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done()) { if (System.currentTimeMillis() > end) throw AssertionError("no $what"); idle(); Thread.sleep(20) }
    }

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity takes the intent off the shadow's queue, so it is kept the moment it
        // is found.
        waitFor("page opened") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun tap(v: View) { Thread.sleep(550); backOnPopups(v); Screen.tap(v); idle() }   // past the crop pages' first-use guide

    /**
     * Writes a white 60 by 80 PNG into the cache directory and returns its path. n keeps the files
     * apart.
     */
    private fun photo(n: Int) = File(app.cacheDir, "add$n.png").apply {
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    @Test
    fun pageAddedFromThePageListLandsInTheDocument() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")    // offline
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Gives ImageFileDevice the path of a third photo, used later for the camera shot.
        System.setProperty(ImageFileDevice.PROPERTY, photo(9))
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        // Builds two pages with sortIndex 1 and 2, marked isCropAll and tied to the record through
        // recordId.
        val pages = (1..2).map { RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = photo(it), isCropAll = true).apply { sortIndex = it } }
        // The record is saved before MainActivity starts, so the preview opens an existing
        // two-page record.
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RouterUtils.toRecordPreview(main, record)
        val document = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, nextStarted(main)).setup()
        val list = document.get().fragment as MultipleImageOcrFragment
        // getDataWithoutAddBean leaves out the list's add entry, so its size equals the page
        // count.
        waitFor("two pages") { list.imageVm.getDataWithoutAddBean().size == 2 }

        tap((list.binding as ControlPanelBinding2).dividerView)    // add
        val add = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(document.get())).setup().get()
        // The page list is paused and stopped as if the add page covered it, so it can be
        // restarted below.
        document.pause().stop()
        val adder = add.supportFragmentManager.fragments.filterIsInstance<RCAddImageFragment>().single()
        tap(adder.mDataBinding.btnTakePhoto)
        // The next button appears only once a shot has been taken.
        waitFor("a shot") { adder.mDataBinding.btnNext.visibility == View.VISIBLE }
        tap(adder.mDataBinding.btnNext)
        val scan = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(add)).setup().get()
        tap(scan.supportFragmentManager.fragments.filterIsInstance<ScanMoreFragment>().single().home.btnSave)

        // the page list (single task) takes the new page back and saves the document
        val back = nextStarted(scan)
        // The scan page must return to the existing page-list activity class.
        assertEquals(RCMultipleImageOcrActivity::class.java.name, back.component!!.className)
        // The intent is delivered to the same page-list activity, which is then restarted, so that
        // activity receives the new page.
        document.newIntent(back).restart().resume()
        waitFor("three pages") {
            // An empty child list in viewModelScope means the save has finished, so the record
            // read next is the updated one.
            list.viewModel.viewModelScope.coroutineContext.job.children.none() && list.imageVm.getDataWithoutAddBean().size == 3
        }
        val saved = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!
        assertEquals(3, saved.ocrResult.size)
        // childSize must match the number of results.
        assertEquals(3, saved.childSize)
    }
}
