/*
 * Tests the multi-page crop screen under Robolectric. Two white PNG photos are routed through
 * RouterUtils.navigateToMultiOcr from a bare Activity, and ContainerActivity is built from the
 * intent that starts. openCropMore is shared by all three tests and asserts that the page counter
 * starts on the first of two pages. The tests check three things: saving with a VIP user opens the
 * OCR result route with a two-child CameraWords record; back dismisses a loading popup through its
 * cancel callback; and delete asks first and refuses to remove the last page. Each test calls
 * backOnPopups first to clear the first-use guide.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.TextTripleBinding
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Several photos go to the multi-page crop screen ("/app/cropMore", as the camera and album open
 * it); its save button recognises them as one record and opens the OCR result page (a document
 * scan goes to the scan editor instead, see ScanMorePagesTest).
 */
@RunWith(RobolectricTestRunner::class)
class CropMorePagesTest {

    /**
     * One fixed 200 ms step of the main looper; callers that need longer waits loop over it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Writes an all-white 60x80 PNG into the app cache as page n and returns its path, so each
     * page has a real file to decode.
     */
    private fun photo(n: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page$n.png")
        file.outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    /**
     * Polls the shadow of from for up to 30 seconds and consumes the next started activity's
     * intent. If nothing starts, it throws an AssertionError.
     */
    private fun nextStarted(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page was opened")
    }

    /** The crop screen with two photos of [type], hosted as the router hosts fragment routes. */
    private fun openCropMore(type: RCOcrType): Pair<ContainerActivity, CropMoreFragment> {
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photos = arrayListOf(RCOcrResultBean(originalFile = photo(1)), RCOcrResultBean(originalFile = photo(2)))
        RouterUtils.navigateToMultiOcr(camera, photos, type)
        val intent = nextStarted(camera)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        val crop = activity.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single()
        assertEquals("1/2", crop.mDataBinding.textNote.text.toString())
        return activity to crop
    }

    @Test
    fun recognisedPagesOpenTheOcrResultPage() {
        // A signed-in user whose VIP value is one hour past now, in seconds; the save path runs
        // with this user in place.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val (activity, crop) = openCropMore(RCOcrType.CameraWords)

        backOnPopups()   // the first-use guide
        Screen.tap(crop.mDataBinding.layoutAction)

        val result = nextStarted(activity)
        assertEquals("/app/ocrResult_V1800", result.getStringExtra("KEY_FRAGMENT_PATH"))
        val record = result.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(RCOcrType.CameraWords, record.ocrType)
        // A childSize of 2 shows that both photos were saved into one record.
        assertEquals(2, record.childSize)
    }

    @Test
    fun backOnTheLoadingPopupCancelsIt() {
        val (activity, _) = openCropMore(RCOcrType.CameraWords)
        backOnPopups()   // the first-use guide
        var cancelled = false
        // The popup is built directly, with a callback that records cancellation, instead of being
        // reached through a save.
        OcrScanLoadingPop(activity) { cancelled = true }.setLoading(true)
        idle()
        backOnPopups()   // the user's back key on the recognising popup
        assertTrue(cancelled)
    }

    @Test
    fun deleteAsksFirstThenRemovesThePage() {
        val (_, crop) = openCropMore(RCOcrType.CameraWords)
        backOnPopups()   // the first-use guide
        fun delete(): TextTripleBinding {
            Thread.sleep(550); Screen.tap(crop.mDataBinding.btnDelete) // taps closer than 500 ms are dropped
            return DataBindingUtil.getBinding(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        }
        // The first delete on two pages shows the confirmation. Cancelling leaves 1/2 and
        // confirming gives 1/1. A further delete on the last page shows a refusal text instead.
        val dialog = delete()
        assertEquals("删除这一页？", dialog.thirdText.text.toString())
        Screen.tap(dialog.firstText)   // 取消
        assertEquals("1/2", crop.mDataBinding.textNote.text.toString())
        Screen.tap(delete().secondText)   // 删除
        idle()
        assertEquals("1/1", crop.mDataBinding.textNote.text.toString())
        assertEquals("不能删除最后一页", delete().thirdText.text.toString())
    }
}
