/*
 * Saves a record whose only page is an all-black 200 by 300 PNG, opens the manual erase route for
 * it through ARouter, and paints one horizontal stroke on the doodle view with raw touch events.
 * After saving, it checks the stored page. The route is started from MainActivity and the recorded
 * intent is replayed into a ContainerActivity. Native graphics mode gives real bitmap drawing and
 * pixel reads.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.app.ocr.databinding.EraseChildBinding
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** "/app/ERASE_PAGE" (manual touch-up; nothing in the app opens it) by its route with an erased record: a stroke painted and saved whitens the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EraseTouchUpRouteTest {

    @Test
    fun paintedStrokeIsSavedIntoThePage() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // On a black page, any white pixel must come from the touch-up.
        val erased = File(app.cacheDir, "erased.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val record = RCOcrRecordBean("去手写", RCOcrType.ErasePage, parentId = "")
        // originalFile and downloadFile both point at the black PNG, so the screen opens on it.
        val page = RCOcrResultBean(RCOcrType.ErasePage, recordId = record.id, originalFile = erased.path).apply { downloadFile = erased.path }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, page) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/ERASE_PAGE").withParcelable("paramOne", record).navigation(main)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = host.supportFragmentManager.fragments.filterIsInstance<EraseFragment>().single()
        // Waits until the doodle view of the child page has a drawable to paint on.
        until { screen.childFragment?.let { (it.mDataBinding as EraseChildBinding).doddleImageView.drawable } != null }
        val doodle = (screen.childFragment!!.mDataBinding as EraseChildBinding).doddleImageView
        // The touch points are taken from the view's size, so a zero size would put the stroke at
        // the origin.
        assertTrue("laid out", doodle.width > 0 && doodle.height > 0)

        val t = SystemClock.uptimeMillis()
        // The stroke runs 60 pixels across the view's center, from cx minus 30 to cx plus 30 at
        // one height.
        val (cx, cy) = doodle.width / 2f to doodle.height / 2f
        doodle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - 30, cy, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, cx + 30, cy, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, cx + 30, cy, 0))
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(host.findViewById<View>(com.solnoren.frame.R.id.right_image_text_view)) // save
        // The save finishes the activity, so isFinishing marks the point where the stored record
        // can be read.
        until { host.isFinishing }

        val saved = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!.ocrResult.single()
        // The save writes a new file instead of the original black PNG.
        assertNotEquals(erased.path, saved.downloadFile)
        val out = BitmapFactory.decodeFile(saved.downloadFile)
        // The saved page keeps the original 200 by 300 size.
        assertEquals(200 to 300, out.width to out.height)
        assertEquals(Color.WHITE, out.getPixel(100, 150)) // the stroke across the page's middle
        // (100, 10) lies 140 pixels above the stroke's row and stays black, so the stroke did not
        // whiten the whole page.
        assertEquals(Color.BLACK, out.getPixel(100, 10))
    }
}
