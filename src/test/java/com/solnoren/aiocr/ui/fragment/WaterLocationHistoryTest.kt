/*
 * Exercises the place list reached from a watermark result page. Each test builds a one-photo
 * WaterCamera record, routes it to /app/IMAGE_WATER_RESULT and takes the single
 * WaterResultFragment. The first test opens the list from the page's location button and adds a
 * place through the input dialog. It then taps the first row and checks that the mark's
 * waterInfo.location and AppSettings.historyLocations both hold that place. The second test only
 * checks that the location mark's own icon opens HistoryLocationFragment. Each test sets the
 * aiocr.server property, and the @After hook clears it.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.InputDialogBinding
import app.ocr.data.source.local.AppSettings
import base.app.common.databinding.RcyFragBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.WaterStyle
import app.main.ui.databinding.BaseOptionsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** A watermarked photo's place: typed on the place list ("/app/LOCATION_HISTORY"), picked, and shown on the photo's watermark. */
@RunWith(RobolectricTestRunner::class)
class WaterLocationHistoryTest {
    /**
     * Runs 300 ms of queued main-looper work per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Runs all 500 rounds but idles and sleeps only until an intent has been seen; later rounds do
     * nothing. If no intent ever arrives, next!! throws a NullPointerException rather than an
     * assertion error.
     */
    private fun open(from: Activity): ContainerActivity {
        var next: Intent? = null
        repeat(500) { if (next == null) { idle(); next = shadowOf(from).nextStartedActivity; Thread.sleep(20) } }
        return Robolectric.buildActivity(ContainerActivity::class.java, next!!).setup().get().also { idle() }
    }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    @Test
    fun typedPlaceIsPickedForTheWatermark() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")   // offline
        AppSettings.allowedProtocol = true
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "p.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
            RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.HumanWater))))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
        val resultPage = open(main)
        val result = resultPage.supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
        // Waits only for the mark fragment to exist, because the next tap targets the page's own
        // btnLocation rather than a view inside the mark.
        repeat(500) { if (result.currentWaterFragment == null) { idle(); Thread.sleep(20) } }
        Thread.sleep(550); Screen.tap((result.binding as BaseOptionsBinding).btnLocation)

        val places = open(resultPage)
        val list = places.supportFragmentManager.fragments.filterIsInstance<HistoryLocationFragment>().single()
        Thread.sleep(550); Screen.tap((list.mDataBinding as RcyFragBinding).btnAddLocation)
        // The input dialog's root is the first child of android.R.id.content, and its data binding
        // gives the text field and the confirm label.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.findBinding<InputDialogBinding>(content)!!.apply { inputText.setText("Harbour Road 7") }.rightLabel.let { Screen.tap(it) }
        idle()
        val rows = (list.mDataBinding as RcyFragBinding).recyclerView
        // Taps row 0. After adding one place into the list, that row is expected to carry the
        // typed place.
        Thread.sleep(550); Screen.tap(PickFromHome.shownRow(rows, 0))
        idle()

        // Picking the row sets the typed text on the current mark's waterInfo.location.
        assertEquals("Harbour Road 7", result.currentWaterFragment!!.waterInfo.location)
        // The place is also kept in settings, as the only history entry.
        assertEquals(listOf("Harbour Road 7"), AppSettings.historyLocations)
    }

    @Test
    fun placeIconOpensThePlaceList() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "l.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
            RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.LocationWater))))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
        val resultPage = open(main)
        val result = resultPage.supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
        // Here the mark's view must exist, because the tap goes to the ivLocation view inside it.
        repeat(500) { if (result.currentWaterFragment?.view == null) { idle(); Thread.sleep(20) } }
        Thread.sleep(550); Screen.tap((result.currentWaterFragment as LocationWaterFragment).mDataBinding.ivLocation)
        // single() fails unless exactly one HistoryLocationFragment is on the opened page; that is
        // this test's only check.
        open(resultPage).supportFragmentManager.fragments.filterIsInstance<HistoryLocationFragment>().single()
    }
}
