/*
 * Follows the crop page's filter popup into the custom filter editor and back. One blank photo is
 * routed to the multi-page crop screen. The filter button opens a popup, and the second item of
 * its filter_list starts the editor for a result in its own ContainerActivity. Once the confirm
 * button finishes the editor, its result code and intent are delivered back to the crop activity
 * by hand. The first inner crop page must then hold the brightness value and a non-empty filter
 * image.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The crop page's filter strip: its custom item opens the custom filter editor, whose settings come back to the page. */
@RunWith(RobolectricTestRunner::class)
class CustomFilterFromCropTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Loops idle passes until done returns true or 60 seconds pass; the deadline passes silently,
     * so later assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
    }

    @Test
    fun customFilterIsEditedAndTakenBack() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "page.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity is enough to start the route, and its next started intent carries the
        // crop screen for ContainerActivity.
        RouterUtils.navigateToMultiOcr(camera, arrayListOf(RCOcrResultBean(originalFile = photo)), RCOcrType.CameraWords)
        var next: android.content.Intent? = null
        waitFor { shadowOf(camera).nextStartedActivity?.also { next = it } != null }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
        idle()
        val crop = activity.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single()
        backOnPopups()   // the first-use guide
        // The 550 ms sleeps before taps keep each tap past the app's 500 ms click gate.
        Thread.sleep(550); Screen.tap(crop.mDataBinding.btnFilter); idle()

        // the strip's second item is the custom filter
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.filter_list)
        Thread.sleep(550)
        Screen.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val toEditor = shadowOf(activity).nextStartedActivityForResult
        // The editor is started for a result with request code 1003, and the same intent is handed
        // back with the result below.
        assertEquals(1003, toEditor.requestCode)
        assertEquals("/app/PATH_CUSTOM_FILTER", toEditor.intent.getStringExtra("KEY_FRAGMENT_PATH"))

        val editorHost = Robolectric.buildActivity(ContainerActivity::class.java, toEditor.intent).setup().get()
        idle()
        val editor = editorHost.supportFragmentManager.fragments.filterIsInstance<CustomFilterFragment>().single()
        editor.mDataBinding.seekbar.progress = 80   // brightness
        Thread.sleep(550)
        Screen.tap(editor.requireView().findViewById<View>(R.id.right_image_text_view))
        waitFor { editorHost.isFinishing }
        // The editor and crop activities are built separately, so the editor's result code and
        // intent are fed to the crop activity explicitly through receiveResult.
        shadowOf(activity).receiveResult(toEditor.intent, shadowOf(editorHost).resultCode, shadowOf(editorHost).resultIntent)
        idle()

        // The settings land in the first inner crop page's cropView data, where light holds the
        // seekbar value.
        val page = crop.childFragmentManager.fragments.filterIsInstance<RCCropImageInnerFragment>().first()
        val filter = page.mDataBinding.cropView.data.customFilter
        assertEquals(80, filter.light)
        // A non-empty file at filterImage shows that an image was written along with the numbers.
        assertTrue(File(filter.filterImage!!).length() > 0)
    }
}
