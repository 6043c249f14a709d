/*
 * Opens the filter test page the way the app does and checks what its controls change. Two blank
 * JPEGs are written to the cache, and MainActivity routes to the page with their paths. The
 * ContainerActivity it starts is built from the recorded intent, so its single TestFilterFragment
 * can be read through its data binding. The checks cover the preview's filter and which panels
 * show, before and after the third option is tapped, and then that apply moves the counter on to
 * the second picture.
 */
package com.solnoren.aiocr.ui.test

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.main.ui.databinding.FilterPanelBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter
import imagefilter.gpu.render.effect.custom.adjust.HalfFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The filter test page ("/app/TEST_FILETER", 滤镜测试): each option sets its filter and shows its sliders; "next" steps through the pictures. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestFilterPageTest {

    @Test
    fun optionsSetTheirFilterAndSliders() {
        // Two pictures, so the counter goes from 1/2 to 2/2; their absolute paths reach the page
        // as the "path" string list.
        val paths = (1..2).map { i ->
            File(RuntimeEnvironment.getApplication().cacheDir, "page$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.absolutePath
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/TEST_FILETER").withStringArrayList("path", ArrayList(paths)).navigation(main)
        // Runs the work the navigation left on the main looper, so the started intent is recorded
        // before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<TestFilterFragment>().single()
        val b = page.mDataBinding as FilterPanelBinding
        assertTrue(b.previewView.filter is HalfFilter) // the first option is checked on opening
        assertEquals(View.VISIBLE, b.bottomPanel.visibility)
        Screen.tap(b.root.findViewById<View>(com.solnoren.aiocr.R.id.btn3))
        assertTrue(b.previewView.filter is GpuImageBrightnessSharpenFilter)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(b.view1, b.view2, b.bottomPanel).map { it.visibility })
        // Puts more than half a second between the option tap and the apply tap.
        Thread.sleep(550)
        Screen.tap(b.applyButton)
        shadowOf(Looper.getMainLooper()).idle()
        // Apply on picture 1 of 2 moves the label to the second of two.
        assertEquals("2/2", b.contrastLabel.text.toString())
    }
}
