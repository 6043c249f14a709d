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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4: a page tapped in a scanned record's page list opens its preview (/app/MultipleImagePreview), which pages on and deletes a page. */
@RunWith(RobolectricTestRunner::class)
class MultipleImagePreviewFromRecordTest {

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (!condition() && System.currentTimeMillis() < deadline)
    }

    private fun tap(view: View) { Thread.sleep(550); Screen.tap(view); waitUntil { true } } // taps closer than 500 ms are dropped

    @Test
    fun tappedPageOpensItsPreviewWhichDeletesIt() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..3).map { RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = "/sdcard/p$it.jpg").apply { sortIndex = it } }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }
        RouterUtils.toRecordPreview(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), record)
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        waitUntil { list.imageVm.getDataWithoutAddBean().size == 3 }
        val grid = (list.binding as ControlPanelBinding2).itemList
        tap(grid.findViewHolderForAdapterPosition(list.imageVm.headerCount + 1)!!.itemView) // the second page
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val preview = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get().fragment as RCMultipleImagePreviewFragment
        waitUntil { preview.adapter.count == 3 }
        assertEquals("2/3", preview.binding.tvIndicator.text.toString())
        tap(preview.binding.btnNext)
        assertEquals("3/3", preview.binding.tvIndicator.text.toString())
        tap(preview.binding.btnDelete)
        tap(DataBindingUtil.getBinding<TextTripleBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.secondText)
        waitUntil { preview.adapter.count == 2 }
        assertEquals("2/2", preview.binding.tvIndicator.text.toString())
        val left = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!.ocrResult
        assertEquals(listOf(pages[0].id, pages[1].id), left.map { it.id })
    }
}
