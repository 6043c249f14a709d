/*
 * Four Robolectric tests of the watermark result page. Each routes a one-photo WaterCamera record
 * with a chosen WaterStyle to /app/IMAGE_WATER_RESULT and finds the single WaterResultFragment.
 * They cover clearing the mark through the style sheet's clear button and checking the pixels of a
 * saved photo. They also cover the weather dialog's empty-temperature check and weather pick, and
 * confirming the date picker without turning its wheels. Each test sets the aiocr.server property
 * and clears it in a finally block, since the class has no @After hook.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.BaseOptionsBinding
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.WaterStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.graphics.BitmapFactory
import android.graphics.Color
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import java.time.Duration

/** Watermark result page: 水印 opens the style sheet (tab_pager_base), whose "clear" takes the watermark off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WaterStyleFromResultTest {
    /**
     * Runs 300 ms of queued main-looper work per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Up to 500 rounds of idle plus a 20 ms sleep. Returns the first intent started from `from`;
     * otherwise it fails with an AssertionError.
     */
    private fun nextStarted(from: Activity): Intent {
        repeat(500) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    @Test
    fun clearInTheStyleSheetTakesTheWatermarkOff() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        try {
            AppSettings.allowedProtocol = true
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "w.png").apply {
                outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
            val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
                RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.HumanWater))))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
            val result = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
                .supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
            // Waits until the page has created its mark fragment. The assertion below relies on
            // this, since a null there would pass trivially.
            repeat(500) { if (result.currentWaterFragment == null) { idle(); Thread.sleep(20) } }
            // Idles after the tap so the sheet dialog is shown before getLatestDialog reads it.
            Thread.sleep(550); Screen.tap((result.binding as BaseOptionsBinding).btnWater); idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            Thread.sleep(550); Screen.tap(sheet.findViewById<View>(R.id.btn_clear)); idle()
            // Clearing leaves the page with no current mark fragment.
            assertNull(result.currentWaterFragment)
        } finally {
            System.clearProperty("aiocr.server")
        }
    }

    @Test
    fun savedPhotoIsThePhotoWithTheWatermarkOverIt() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        try {
            AppSettings.allowedProtocol = true
            // The vip entry's auth_value is one hour after now, in seconds: millis / 1000 + 3600.
            AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "blue.png").apply {
                // A 300×400 photo filled with pure blue, so any pixel that is not near blue comes
                // from the drawn mark.
                outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
            val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
                RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.LocationWater).apply { location = "Harbour Gate 12" })))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
            val result = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
                .supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
            repeat(500) { if (result.currentWaterFragment == null) { idle(); Thread.sleep(20) } }
            Thread.sleep(550); Screen.tap((result.binding as BaseOptionsBinding).btnSave)
            // Saving fills cropFile asynchronously. This loop waits up to 500 rounds for it, and
            // decodeFile below gets an empty path if it never arrives.
            repeat(500) { if (result.recordBean.firstResult!!.cropFile.isEmpty()) { idle(); Thread.sleep(20) } }
            val saved = BitmapFactory.decodeFile(result.recordBean.firstResult!!.cropFile)
            // Copies every pixel into one array, with a stride equal to the width so rows follow
            // each other.
            val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
            val blue = pixels.count { Color.blue(it) > 200 && Color.red(it) < 60 }   // a JPEG: near the photo's blue
            // More than half the pixels must stay blue. For example, if the saved image kept
            // 300×400, that means over 60,000 of 120,000.
            assertTrue("the photo under the watermark: $blue of ${pixels.size}", blue > pixels.size / 2)
            // At least one strongly red pixel is required, which the blue photo alone cannot
            // supply, and it is taken as evidence that the mark was drawn.
            assertTrue("the watermark", pixels.any { Color.red(it) > 200 })
        } finally {
            System.clearProperty("aiocr.server")
        }
    }

    @Test
    fun weatherTypedAndPickedShowsOnTheMark() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        try {
            AppSettings.allowedProtocol = true
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "t.png").apply {
                outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
            val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
                RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.WeatherWater))))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
            val result = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
                .supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
            // Waits for the mark's view, because the taps below go to views inside it.
            repeat(500) { if (result.currentWaterFragment?.view == null) { idle(); Thread.sleep(20) } }
            val mark = result.currentWaterFragment as WeatherWaterFragment
            Thread.sleep(550); Screen.tap(mark.mDataBinding.tvTemp); idle()
            val dialog = ShadowDialog.getLatestDialog()
            // Empties the temperature field so the first confirm meets the empty-input check.
            val temp = dialog.findViewById<EditText>(R.id.et_temp).apply { setText("") }
            Thread.sleep(550); Screen.tap(dialog.findViewById(R.id.btn_sure))
            // An empty temperature is refused with this toast, and the dialog stays open.
            assertEquals("请输入温度", ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
            temp.setText("23")
            // Taps adapter position 3 of the dialog's weather list.
            // findViewHolderForAdapterPosition returns null unless that row is laid out, in which
            // case !! throws.
            Thread.sleep(550); Screen.tap(dialog.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(3)!!.itemView)   // 雨
            Thread.sleep(550); Screen.tap(dialog.findViewById(R.id.btn_sure)); idle()
            // The typed 23 is shown with a degree sign appended.
            assertEquals("23°", mark.mDataBinding.tvTemp.text.toString())
            assertEquals("雨", mark.mDataBinding.tvWeather.text.toString())
        } finally {
            System.clearProperty("aiocr.server")
        }
    }
    @Test
    fun confirmingTheDatePickerKeepsThePhotosDate() {   // 确定 without turning the wheels: the mark keeps its date, not today's
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        try {
            AppSettings.allowedProtocol = true
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "d.png").apply {
                outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
            // Calendar months count from 0, so month 2 is the third month. set leaves the
            // millisecond field from getInstance unchanged.
            val march2021 = java.util.Calendar.getInstance().apply { set(2021, 2, 5, 10, 0, 0) }.timeInMillis
            val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
                RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.HumanWater).apply { dateTime = march2021 })))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
            val result = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
                .supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
            repeat(500) { if (result.currentWaterFragment?.view == null) { idle(); Thread.sleep(20) } }
            val mark = result.currentWaterFragment as HumanWaterFragment
            // The text shown before the picker opens is the reference that the confirmed text must
            // still equal.
            val shown = mark.mDataBinding.tvDate.text.toString()
            assertTrue(shown, shown.contains("2021"))
            Thread.sleep(550); Screen.tap(mark.mDataBinding.tvDate); idle()
            val picker = androidx.databinding.DataBindingUtil.findBinding<app.main.ui.databinding.DatePickerBinding2>(
                ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
            // endLabel confirms the picker with no wheel turned.
            Thread.sleep(550); Screen.tap(picker.endLabel); idle()
            Screen.png("water-date-confirmed.png")
            assertEquals(shown, mark.mDataBinding.tvDate.text.toString())
        } finally {
            System.clearProperty("aiocr.server")
        }
    }
}
