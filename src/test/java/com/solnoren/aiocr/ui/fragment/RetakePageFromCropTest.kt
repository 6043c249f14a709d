/*
 * Walks the multi-page crop screen's retake path. navigateToMultiOcr opens CropMoreFragment with
 * two 80 px high pages, and the retake button must start "/app/UpdateImage". The retake camera is
 * then built with ImageFileDevice.PROPERTY naming a 120 px high image for its shot. After the
 * retake activity finishes, the crop pager's pages are decoded, and their heights show which page
 * was replaced: 120 then 80 means the first page took the shot and the second was kept.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.camera.core.impl.ImageFileDevice
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J32: the multi-page crop screen's "retake" opens the retake camera (/app/UpdateImage); its shot replaces the current page. */
@RunWith(RobolectricTestRunner::class)
class RetakePageFromCropTest {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() { System.clearProperty(ImageFileDevice.PROPERTY) }

    /**
     * One round advances the main looper by 200 ms, then sleeps 20 ms of real time so background
     * threads can progress.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }

    /**
     * Tries up to 1500 rounds, at least 30 s of real sleeping, and returns the first intent that
     * `from` started; the intent is consumed.
     */
    private fun next(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it } }
        throw AssertionError("no page was opened")
    }

    /**
     * Every picture is 60 px wide, so its height alone tells the pages apart once they are decoded
     * again.
     */
    private fun photo(name: String, height: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(60, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun retakenShotReplacesTheCurrentPage() {
        val camera = buildActivity(Activity::class.java).setup().get()
        RouterUtils.navigateToMultiOcr(camera, arrayListOf(RCOcrResultBean(originalFile = photo("a.png", 80)), RCOcrResultBean(originalFile = photo("b.png", 80))), RCOcrType.CameraWords)
        // The crop screen is built from the intent captured from the caller, and its fragment is
        // cast to reach its bindings.
        val crop = buildActivity(ContainerActivity::class.java, next(camera)).setup().get().fragment as CropMoreFragment
        idle()
        Thread.sleep(550) // the app drops taps closer than 500 ms
        backOnPopups()   // the first-use guide
        Screen.tap(crop.mDataBinding.btnRemake)
        val toRetake = next(crop.requireActivity())
        assertEquals("/app/UpdateImage", toRetake.getStringExtra("KEY_FRAGMENT_PATH"))

        // The camera permission is granted before the retake screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The property names the 120 px image and is set before the retake screen exists, so its
        // shot is that file.
        System.setProperty(ImageFileDevice.PROPERTY, photo("retake.png", 120))
        val retake = buildActivity(ContainerActivity::class.java, toRetake).setup().get()
        idle()
        Thread.sleep(550)
        Screen.tap((retake.fragment as RCReMakeCameraFragment).mDataBinding.actionButton)
        val end = System.currentTimeMillis() + 60_000 // the shot is taken and cut on background threads
        while (!retake.isFinishing && System.currentTimeMillis() < end) idle()
        assertTrue(retake.isFinishing)
        // the first page is now the new shot (120 px high), the second is kept
        val pages = (crop.mDataBinding.vpCropMore.adapter as app.ocr.scan.ui.adapter.CropResultPagerAdapter).dataList
        // Both heights are compared as one pair: the expected (120, 80) means the first page was
        // replaced and the second is untouched.
        assertEquals(120 to 80, BitmapFactory.decodeFile(pages[0].originalFile).height to BitmapFactory.decodeFile(pages[1].originalFile).height)
    }
}
