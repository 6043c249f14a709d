/*
 * Stores a record of two blank PNG erase pages through the app component's recognition repository,
 * then opens ErasePageResultFragment on it inside ContainerActivity. Each page uses one file as
 * both its original and its downloaded file. Moving the pager to index 1 must show the counter
 * 2/2, and a tap on save must leave exactly two files in the photo directory, one of them named
 * from erased2.
 */
package com.solnoren.aiocr.tools

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.os.Bundle
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.docs.idleUntil
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment
import com.solnoren.aiocr.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J25 erase handwriting: the result pages are paged through with their counter, and save puts every erased page into the gallery. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = ComponentApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErasePageResultSaveTest {

    @Test
    fun erasedPagesArePagedAndSaved() {
        // The cast holds because the Robolectric config names ComponentApp as the application,
        // which supplies the component.
        val app = RuntimeEnvironment.getApplication() as ComponentApp
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val pages = (1..2).map { n ->
            val erased = File(app.cacheDir, "erased$n.png")
            // A blank 60x90 PNG per page; it only has to be a decodable image.
            erased.outputStream().use { Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            RCOcrResultBean(ocrType = RCOcrType.ErasePage).apply { originalFile = erased.absolutePath; downloadFile = erased.absolutePath }
        }
        val record = RCOcrRecordBean(recordName = "homework", ocrType = RCOcrType.ErasePage)
        // The record is written before the fragment opens, since the fragment receives only the
        // record through its arguments; the pages go in as varargs, hence the spread.
        runBlocking { app.component.getRecognitionRepository().saveRecord(record, true, true, *pages.toTypedArray()) }

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val screen = ErasePageResultFragment()
        screen.arguments = Bundle().apply { putParcelable(Config.PARAM_ONE, record) }
        // commitNow attaches the fragment synchronously, so mDataBinding is ready on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.mDataBinding
        idleUntil { binding.pageView.adapter?.itemCount == 2 }

        // currentItem is zero-based: index 1 is the second page, shown as 2/2.
        binding.pageView.currentItem = 1
        idleUntil { binding.labelText.text.toString() == "2/2" }
        assertEquals("2/2", binding.labelText.text.toString())

        Screen.tap(binding.saveButton)
        val gallery = File(FileUtils.getPhotoDir())
        // A null from list(), as for a missing directory, counts as zero while waiting.
        idleUntil { (gallery.list()?.size ?: 0) == 2 }
        assertEquals(2, gallery.list()!!.size)
        // The joined file names are the failure message; the erased2 prefix shows the second page
        // was saved, not the first one twice.
        assertTrue(gallery.list()!!.joinToString(), gallery.list()!!.any { it.startsWith("erased2") })
    }
}
