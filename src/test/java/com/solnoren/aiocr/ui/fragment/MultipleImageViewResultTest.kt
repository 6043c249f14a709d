/*
 * Saves a two-page scanned record in which only the second page has a taskTag, opens its page grid
 * through the records route, and checks that this page's avatarButton is shown. Tapping the button
 * must start the OCR result page for that page alone, with its id as the only entry in listIds. No
 * server is used, and no file is written at the pages' paths.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.CardAvatarBinding
import app.main.ui.databinding.ControlPanelBinding2
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4: a recognised page of a scanned document shows "view result", which opens that page's text. */
@RunWith(RobolectricTestRunner::class)
class MultipleImageViewResultTest {

    /**
     * Runs due main-looper tasks until condition holds or 15 s pass; it does not fail on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun viewResultOpensThePageText() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..2).map {
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = "/sdcard/p$it.jpg", isCropAll = true)
                .apply { sortIndex = it }
        }
        // The taskTag is set before saving, so the stored page comes back recognised.
        pages[1].taskTag = "t2" // the second page has been recognised
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toRecordPreview(caller, record)
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        // Waits for the grid's asynchronous load of both pages.
        waitUntil { list.imageVm.getDataWithoutAddBean().size == 2 }
        val grid = (list.binding as ControlPanelBinding2).itemList
        // headerCount + 1 skips the header rows to the second page's holder; DataBindingUtil
        // returns the binding already attached to that view.
        val item = DataBindingUtil.getBinding<CardAvatarBinding>(grid.findViewHolderForAdapterPosition(list.imageVm.headerCount + 1)!!.itemView)!!
        assertEquals(View.VISIBLE, item.avatarButton.visibility)

        Thread.sleep(550) // the app ignores taps closer than 500 ms
        backOnPopups()   // the page's first-use guide
        Screen.tap(item.avatarButton)
        // peek leaves the intent in place for nextStartedActivity to take.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val result = shadowOf(screen).nextStartedActivity
        assertEquals("/app/ocrResult_V1800", result.getStringExtra("KEY_FRAGMENT_PATH"))
        assertEquals(arrayListOf(pages[1].id), result.getStringArrayListExtra("listIds"))
    }
}
