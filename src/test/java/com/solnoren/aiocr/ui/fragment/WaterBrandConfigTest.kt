/*
 * Follows a brand watermark from the result page to its editor and back. A one-photo WaterCamera
 * record is routed to /app/IMAGE_WATER_RESULT, and tapping the brand mark's content area opens
 * WaterBrandEditFragment. Row 3 is then edited through an input dialog and the editor is
 * confirmed. The test checks the new text on the mark's priceText. It then taps save and waits for
 * cropFile to be filled before checking the stored importContent and the written file. The user is
 * set up with a vip entry whose auth_value lies an hour ahead, in seconds.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.BaseOptionsBinding
import app.main.ui.databinding.InputDialogBinding
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.WaterStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Brand watermark: its text edited on "/app/EDIT_BRAND_CONFIG" comes back to the photo's watermark and is saved with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WaterBrandConfigTest {
    /**
     * Runs 300 ms of queued main-looper work per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Loops up to 500 rounds of idle plus a 20 ms sleep and returns as soon as from has started an
     * activity. That intent is built into a ContainerActivity and idled once more. If nothing
     * starts, the loop ends in an AssertionError.
     */
    private fun open(from: Activity): ContainerActivity {
        repeat(500) { idle(); shadowOf(from).nextStartedActivity?.let {
            return Robolectric.buildActivity(ContainerActivity::class.java, it).setup().get().also { idle() } }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    @Test
    fun editedBrandTextIsShownAndSavedOnThePhoto() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // Writes an 80×60 PNG to the cache dir and uses its path as both the record cover and the
        // original file.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "b.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(
            RCOcrResultBean(originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.BrandWater))))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
        val resultPage = open(main)
        val result = resultPage.supportFragmentManager.fragments.filterIsInstance<WaterResultFragment>().single()
        // Waits for the current mark fragment's view to exist. This loop never fails by itself; if
        // the view never appears, the cast or the binding access below does.
        repeat(500) { if (result.currentWaterFragment?.view == null) { idle(); Thread.sleep(20) } }
        val brand = result.currentWaterFragment as BrandWaterFragment
        // Every tap is preceded by a 550 ms sleep, which keeps taps further apart than the 500 ms
        // click spacing.
        Thread.sleep(550); Screen.tap(brand.mDataBinding.llContent)

        // the editor: "重点内容" (row 3) typed, then confirmed
        val editor = open(resultPage).supportFragmentManager.fragments.filterIsInstance<WaterBrandEditFragment>().single()
        val rows = editor.mDataBinding.listView
        Thread.sleep(550); Screen.tap(PickFromHome.shownRow(rows, 3))
        // The input dialog's root is the first child of android.R.id.content. Its data binding
        // exposes the text field and the confirm label.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.findBinding<InputDialogBinding>(content)!!.apply { inputText.setText("Call 555") }.rightLabel.let { Screen.tap(it) }
        Thread.sleep(550); Screen.tap(editor.mDataBinding.btnOk!!)
        idle()

        // Once the editor is confirmed and the looper idled, the mark on the result page shows the
        // edited text.
        assertEquals("Call 555", brand.mDataBinding.priceText.text.toString())
        Thread.sleep(550); Screen.tap((result.binding as BaseOptionsBinding).btnSave)
        val shot = result.recordBean.firstResult!!
        val end = System.currentTimeMillis() + 60_000 // the photo is stamped on a background thread
        // Exits once cropFile is set or after 60 s. If the file is still empty, the file-length
        // assertion below fails.
        while (shot.cropFile.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // The edited text is stored in the shot's brand importContent, not only shown on the view.
        assertEquals("Call 555", shot.cameraWaterInfo.brand.importContent.value)
        assertTrue(File(shot.cropFile).length() > 0)
    }
}
