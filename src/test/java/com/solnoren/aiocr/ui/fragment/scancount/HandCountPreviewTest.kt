/*
 * Tests a hand count made from a stored record rather than from the camera. Each test writes a
 * blank PNG and passes it to MainFragment's crop view model as ClickCount. It then waits for the
 * record that recordData emits and routes that record to ImageCountPreviewFragment. The first test
 * marks, saves and reopens the record; the second shares it as a member. The private idle,
 * idleUntil and next hide the package's top-level versions, while passGuide still uses the
 * top-level idleUntil.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import android.view.View.MeasureSpec.*
import app.main.ui.databinding.ScanResultBinding3
import app.main.ui.databinding.TabPagerBinding2
import app.ocr.data.source.local.AppSettings
import com.app.main.databinding.FragmentImageCountMaskBinding
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.*
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File
import com.solnoren.aiocr.Screen
import java.time.Duration

/** A hand count opened from its record: a tapped mark is counted, saved and there when reopened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HandCountPreviewTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Uses a 60 s real-time deadline and returns quietly on timeout, leaving the caller's
     * assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    private fun next(from: Activity): Intent {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun start(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        AppSettings.isFirstImageCount = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Each call starts a new container page for the record, so two calls give two independent
     * previews.
     */
    private fun preview(main: MainActivity, record: RCOcrRecordBean): ScanResultBinding3 {
        RouterUtils.toRecordPreview(main, record)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, next(main)).setup().get()
        val binding = host.supportFragmentManager.fragments.filterIsInstance<ImageCountPreviewFragment>().single().mDataBinding as ScanResultBinding3
        // Returns only once the photo is in the image view, so taps land on a loaded image.
        idleUntil { binding.ivCountImage.drawable != null }
        return binding
    }

    @Test
    fun aHandCountIsMarkedSavedAndReopened() {
        val main = start()
        val photo = File(main.cacheDir, "pile.png")
        // A blank 300×400 picture is enough, because a hand count needs only something to mark.
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the crop page's step for a hand count: no model
        val crop = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().cropOneViewModel
        crop.imageCount(RCOcrResultBean(ocrType = RCOcrType.ClickCount, originalFile = photo.path, isCropAll = true), null, null)
        // Waits until recordData holds a ClickCount record, the one this call produced.
        idleUntil { crop.recordData.value?.ocrType == RCOcrType.ClickCount }

        val first = preview(main, crop.recordData.value!!)
        passGuide(first)
        Screen.png("count-hand.png")   // the screen draws the photo
        Screen.tap(first.ivCountImage, 300f, 400f)
        assertEquals("\u5408\u8ba1\uff1a1", first.descriptionText.text.toString())
        // Keeps the dialog shown before the save, possibly null, so the wait below can tell a new
        // one apart.
        val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screen.tap(first.btnSaveRecord)
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() !== shown }   // saved: its dialog shows
        // A second preview of the same record reads it back; one count result means the tapped
        // mark was stored.
        assertEquals(1, preview(main, crop.recordData.value!!).ivCountImage.countResults.size)
    }

    @Test
    fun aSavedCountIsShared() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()   // FileProvider keeps the folders of the test that used it first
        val main = start()
        // A member user, with auth_value one hour past now in epoch seconds.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val photo = File(main.cacheDir, "discs.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().cropOneViewModel
        crop.imageCount(RCOcrResultBean(ocrType = RCOcrType.ClickCount, originalFile = photo.path, isCropAll = true), null, null)
        idleUntil { crop.recordData.value?.ocrType == RCOcrType.ClickCount }
        RouterUtils.toRecordPreview(main, crop.recordData.value!!)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, next(main)).setup().get()
        val binding = page.supportFragmentManager.fragments.filterIsInstance<ImageCountPreviewFragment>().single().mDataBinding as ScanResultBinding3
        idleUntil { binding.ivCountImage.drawable != null }
        // The sleep spaces this tap from earlier ones in real time.
        Thread.sleep(550); Screen.tap(binding.shareIcon)
        // The latest dialog is the share sheet that the icon opened.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Screen.tap(sheet.findViewById(com.solnoren.aiocr.R.id.btn_sahre_image))   // share
        // The share goes out as a chooser intent started from the preview's activity.
        assertEquals(Intent.ACTION_CHOOSER, next(page).action)
    }
}
