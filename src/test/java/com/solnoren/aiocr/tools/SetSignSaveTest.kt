/*
 * Stores a three-page record and one signature through the app component, opens RCSetSignFragment
 * in ContainerActivity, and drives it by taps. A tap on the signature list places that signature
 * on the page in view; the test then reads the fragment's own record field to see its geometry and
 * its removal. After scrolling to page 3 a second tap places the signature there, and save must
 * finish the activity with RESULT_OK. The record reloaded from the repository must then hold
 * exactly one signed page, the third, carrying the stored signature's path.
 */
package com.solnoren.aiocr.tools

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.docs.idleUntil
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J17 PDF签名: a saved signature is tapped onto the page in view (one placed on page 1 is deleted by its icon), the pages are scrolled, and save stores the pages with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetSignSaveTest {

    /**
     * Writes a blank w by h PNG into dir and returns its absolute path.
     */
    private fun png(dir: File, name: String, w: Int, h: Int): String {
        val file = File(dir, name)
        file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun tappedSignatureIsPlacedAndSaved() {
        val app = RuntimeEnvironment.getApplication() as ComponentApp
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val repository = app.component.getRecognitionRepository()
        // Three blank 600x900 pages; the ids of these objects are later matched against the
        // reloaded pages.
        val pages = (1..3).map { RCOcrResultBean().apply { originalFile = png(app.cacheDir, "page$it.png", 600, 900) } }
        val record = RCOcrRecordBean(recordName = "contract")
        // The signature's width and height match its 200x80 PNG.
        val sign = RCSign(path = png(app.cacheDir, "sign.png", 200, 80), width = 200, height = 80)
        runBlocking {
            repository.saveRecord(record, true, true, *pages.toTypedArray())
            // One stored signature, so the signature list shows one child.
            app.component.getSignStore().saveSign(sign)
        }

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val screen = RCSetSignFragment()
        screen.arguments = Bundle().apply { putParcelable("record", record) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val pageList = screen.mDataBinding.strokeList
        val signList = screen.mDataBinding.pointList
        val counter = screen.mDataBinding.hintText
        // Waits on both lists: three pages in the adapter and the single signature attached.
        idleUntil { pageList.adapter!!.itemCount == 3 && signList.childCount == 1 }
        // The counter reads current over total and starts on page 1.
        assertEquals("1/3", counter.text.toString())

        // a signature placed on page 1 is taken off again by a tap on its delete icon, at its top-left corner
        Screen.tap(signList.getChildAt(0))
        // Waits until page 1 holds exactly one signature whose floatArray is filled and the page
        // list has stopped animating.
        idleUntil { screen.record.ocrResult[0].signs.singleOrNull()?.floatArray != null && !pageList.isAnimating }
        val row = pageList.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // A 1x1 bitmap is enough as canvas, since only the side effects of drawing are needed.
        row.getChildAt(1).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) // drawn, as on screen: its icons placed
        val v = screen.record.ocrResult[0].signs[0].floatArray!!
        // The tap lands on the row's second child, the layer above the page image, at values 2 and
        // 5 of the signature's floatArray.
        Screen.tap(row.getChildAt(1), v[2], v[5])
        // Removal is checked at once, with no wait.
        assertEquals(0, screen.record.ocrResult[0].signs.size)
        // The row is looked up again because its holder may be rebound after the change.
        idleUntil { (pageList.findViewHolderForAdapterPosition(0)?.itemView as? ViewGroup)?.childCount == 1 && !pageList.isAnimating }
        assertEquals(1, (pageList.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).childCount) // the page image alone
        // scrolling to the last page moves the counter once the list comes to rest
        pageList.smoothScrollToPosition(2)
        idleUntil { counter.text.toString() == "3/3" }
        assertEquals("3/3", counter.text.toString())

        // The second tap places the signature on page 3, now in view.
        Screen.tap(signList.getChildAt(0))
        Screen.tap(screen.mDataBinding.saveText)
        // Saving finishes the activity; the wait ends when isFinishing turns true.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reloaded from the repository, so the checks see what was stored rather than the
        // fragment's copy in memory.
        val saved = runBlocking { repository.getRecordById(record.id, false, mutableListOf()) }!!
        val signed = saved.ocrResult.filter { it.signs.isNotEmpty() }
        assertEquals(1, signed.size)
        assertEquals(pages[2].id, signed[0].id)
        assertTrue(signed[0].signs[0].path == sign.path)
    }
}
