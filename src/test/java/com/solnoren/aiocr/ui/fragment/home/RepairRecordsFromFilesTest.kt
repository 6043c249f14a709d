/*
 * Saves three records straight through the Files tab's repository, one per result type, then taps
 * each in the list and checks which fragment its started page hosts. idle() pumps the main looper
 * in 100 ms steps with real sleeps until a condition holds or 20 s pass. It then resets the click
 * gate, so the next tap counts. The saved records reach the tab's list after the activity is
 * paused and resumed.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.io.File
import java.time.Duration

/** An enlarged photo, a repaired one and a scanned card saved to the Files tab reopen on their own result pages. */
@RunWith(RobolectricTestRunner::class)
class RepairRecordsFromFilesTest {

    /**
     * The default condition is true, and because the loop is do-while, a bare idle() runs exactly
     * one step.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    @Test
    fun enlargedAndRepairedPhotosReopenOnTheirResultPages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>()[0]
        idle()
        tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        // Waits until the Files view model has no running child coroutines, so its first load is
        // done before any records are added.
        idle { files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        // A real 60×80 PNG in the cache serves as the cover, the original and the download file of
        // every record.
        val photo = File(main.cacheDir, "big.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val pages = mapOf(RCOcrType.PhotoZoomPro to EnlargedPhotoPreviewFragment::class.java,
            RCOcrType.OldPhotoRepair to PictureProcessingResultPreviewFragment::class.java,
            RCOcrType.PagersPassport to com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment::class.java)
        pages.keys.forEach { type ->   // as the enlarge, repair and card-scan steps save them
            runBlocking { files.viewModel.repository.saveRecord(RCOcrRecordBean(recordName = type.des, ocrType = type, cover = photo,
                recordType = RCRecordType.FILE), true, true, RCOcrResultBean(ocrType = type, originalFile = photo).apply { downloadFile = photo }) }
        }
        // The saved records reach the tab's list after this pause and resume, as when the user
        // comes back to the app.
        controller.pause().resume()
        idle { files.recordVm.recordList.map { it.ocrType }.containsAll(pages.keys) }
        val list = files.binding.firstList as RecyclerView
        for ((type, page) in pages) {
            // The record's index is taken as its list row, and the tap below relies on that.
            val at = files.recordVm.recordList.indexOfFirst { it.ocrType == type }
            list.scrollToPosition(at); idle()   // the user scrolls to it
            Screen.tap(list.findViewHolderForAdapterPosition(at)!!.itemView)
            // The tap starts its page later, so the test waits until a start is recorded before
            // taking it.
            idle { shadowOf(main).peekNextStartedActivity() != null }
            val intent = shadowOf(main).nextStartedActivity
            val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            idle()
            // The message names the record type, so a failure shows which page was wrong.
            assertEquals(type.des, page, host.supportFragmentManager.fragments.single().javaClass)
            host.finish()   // back to the Files tab
        }
    }
}
