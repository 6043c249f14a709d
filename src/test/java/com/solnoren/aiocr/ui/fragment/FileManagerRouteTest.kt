/*
 * Creates folders and files in Robolectric's external storage and opens the file manager by its
 * ARouter route from MainActivity, replaying the recorded intent into a ContainerActivity. Tapping
 * rows moves down into folders. The path strip gets one radio button per level, returns to a level
 * when its button is checked, and empties when the home button is tapped.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.os.Environment
import android.os.Looper
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.PickFromHome.row
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** "/app/fileManager" opened by its route (nothing in the app opens it): browse the storage's folders and PDFs. */
@RunWith(RobolectricTestRunner::class)
class FileManagerRouteTest {

    @Test
    fun foldersOpenAndTheStripLeadsBack() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Docs/Old").mkdirs()
        File(root, "Docs/inner.pdf").writeText("%PDF-1.4")
        File(root, "a.pdf").writeText("%PDF-1.4")
        File(root, "notes.txt").writeText("x")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/fileManager").navigation(main)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<RCFileManagerFragment>().single()
        // Runs pending main-thread work before reading the names, since the list is filled
        // asynchronously.
        fun names(): List<String> { shadowOf(Looper.getMainLooper()).idle(); return page.fileItems.map { it.name } }
        until { names().isNotEmpty() }
        // Only the names made here are compared, since storage may hold other entries; notes.txt
        // is absent because only folders and PDFs are listed, with the folder first.
        assertEquals(listOf("Docs", "a.pdf"), names().filter { it in setOf("Docs", "a.pdf", "notes.txt") }) // no other files

        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(row(page.binding.fileList, page.fileItems.indexOfFirst { it.name == "Docs" }))
        until { names() == listOf("Old", "inner.pdf") }
        assertEquals(listOf("Old", "inner.pdf"), names())
        Thread.sleep(550)
        // Row 0 is the Old folder, listed before inner.pdf.
        Screen.tap(row(page.binding.fileList, 0))
        until { page.binding.pathGroup.childCount == 2 }
        // Two levels down, the strip holds one button per folder, in order Docs then Old.
        assertEquals(listOf("Docs", "Old"), (0 until page.binding.pathGroup.childCount).map { (page.binding.pathGroup.getChildAt(it) as RadioButton).text.toString() })

        (page.binding.pathGroup.getChildAt(0) as RadioButton).isChecked = true // back to "Docs"
        until { names() == listOf("Old", "inner.pdf") }
        assertEquals(listOf("Old", "inner.pdf"), names())
        // Going back to Docs drops the Old button from the strip.
        assertEquals(1, page.binding.pathGroup.childCount)
        Thread.sleep(550)
        Screen.tap(page.binding.homeButton)
        until { names().contains("a.pdf") }
        // Home returns to the storage root with an empty strip.
        assertEquals(0, page.binding.pathGroup.childCount)
    }
}
