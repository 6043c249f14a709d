/*
 * Drives the document-scan page ScanMoreFragment inside ContainerActivity using a fake-time loop.
 * idle advances the main looper 200 ms, waitFor repeats that with short real sleeps for up to 60
 * s, and nextStarted drains started intents until one matches. The first test replaces page 1
 * through the adjustment popup and the retake camera. It then adds a third page through the
 * add-image screen, which is started for a result with request code 300, hands that result back by
 * hand, and saves one three-page record. The second test opens the delete-page confirmation and
 * cancels it.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.ImageFileDevice
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.TextTripleBinding
import app.main.ui.databinding.TwoLinearBinding
import app.ocr.main.ui.fragment.ScanImageFragment
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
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

/** A document scan opens "/app/scanMore": retake a page, add one, save one document. */
@RunWith(RobolectricTestRunner::class)
class ScanMorePagesTest {

    @After
    fun tearDown() {
        // The camera image path is cleared so it cannot leak into later tests.
        System.clearProperty(ImageFileDevice.PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The app drops taps closer than 500 ms. */
    private fun tap(v: View) { Thread.sleep(550); backOnPopups(v); Screen.tap(v); idle() }   // past the crop pages' first-use guide

    /**
     * Each page is a white 60×80 PNG named by n. Calling photo(1) again rewrites the same file and
     * returns the same path, which the retake check below relies on.
     */
    private fun photo(n: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "scan$n.png")
        file.outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    /**
     * Returns quietly on timeout; the caller's next assertion or !! is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
    }

    /**
     * generateSequence keeps taking nextStartedActivity until it runs out or an intent matches.
     * Non-matching intents taken on the way are discarded. If nothing matches within 60 s, next
     * stays null and the !! throws.
     */
    private fun nextStarted(from: Activity, match: (Intent) -> Boolean = { true }): Intent {
        var next: Intent? = null
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(match)?.also { next = it } != null }
        return next!!
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /**
     * single() throws when there is not exactly one fragment of type F.
     */
    private inline fun <reified F> ContainerActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun retakeAddAndSaveOneDocument() {
        // The camera permission is granted up front for both the retake and the add-page screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Photo 9 is the file named for every camera shot in this test.
        System.setProperty(ImageFileDevice.PROPERTY, photo(9))
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.navigateToMultiOcr(camera, arrayListOf(RCOcrResultBean(originalFile = photo(1)), RCOcrResultBean(originalFile = photo(2))), RCOcrType.CameraScan)
        val activity = open(nextStarted(camera))
        val scan = activity.page<ScanMoreFragment>()
        // The page index label reads current/total, so it starts as "1/2" for two pages.
        assertEquals("1/2", scan.home.tvPageIndex.text.toString())

        // "adjust", "replace this page": the retake camera's shot replaces page 1
        tap(scan.home.llAdjustment)
        // The popup's content view is bound to TwoLinearBinding, and its top row is the action
        // tapped here.
        tap(DataBindingUtil.getBinding<TwoLinearBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.topLayout)
        val retake = open(nextStarted(activity))
        tap(retake.page<RCReMakeCameraFragment>().mDataBinding.actionButton)
        waitFor { retake.isFinishing }
        idle()
        // photo(1) recomputes the original path, and the first page must now point at a different
        // file.
        assertEquals(true, scan.adapter.ocrResults[0].originalFile != photo(1))

        // the pager's last page adds a page: one shot, "next"
        scan.home.vpCropMore.setCurrentItem(2, false)   // two swipes to the left (Robolectric draws no frames to run a smooth scroll)
        idle()
        tap(scan.childFragmentManager.fragments.filterIsInstance<ScanImageFragment>().single().mDataBinding.btnAdd)
        // The request code 300 picks the add-image screen out of any intents started for a result;
        // first() throws if the sequence ends without it.
        val toAdd = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode == 300 }
        val add = open(toAdd.intent)
        val adder = add.page<RCAddImageFragment>()
        tap(adder.mDataBinding.btnTakePhoto)
        waitFor { adder.mDataBinding.btnNext.visibility == View.VISIBLE }
        tap(adder.mDataBinding.btnNext)
        // Robolectric does not pass results between activities, so the add screen's result code
        // and intent are delivered to the scan activity by hand.
        shadowOf(activity).receiveResult(toAdd.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        idle()
        // The two original pages plus the one added make three.
        assertEquals(3, scan.adapter.getDataSize())

        // save: one document of three pages opens on its page list
        tap(scan.home.btnSave)
        // The document page is matched by its component class, and any other intents drained on
        // the way are dropped.
        val document = nextStarted(activity) { it.component?.className == RCMultipleImageOcrActivity::class.java.name }
        val record = document.getParcelableExtra<RCOcrRecordBean>("record")!!
        assertEquals(RCOcrType.CameraScan, record.ocrType)
        // childSize counts the pages saved into the one record.
        assertEquals(3, record.childSize)
    }

    /** 删除此页 asks first; its left button is 取消, which keeps the page. */
    @Test
    fun deletePageDialogCancelKeepsThePage() {
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.navigateToMultiOcr(camera, arrayListOf(RCOcrResultBean(originalFile = photo(1)), RCOcrResultBean(originalFile = photo(2))), RCOcrType.CameraScan)
        val scan = open(nextStarted(camera)).page<ScanMoreFragment>()
        tap(scan.home.llAdjustment)
        // The popup's bottom row is the delete-page action, which opens a confirmation dialog.
        tap(DataBindingUtil.getBinding<TwoLinearBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.bottomLayout)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's first content child is bound to TextTripleBinding, which exposes its
        // buttons.
        val dialog = DataBindingUtil.findBinding<TextTripleBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("取消", dialog.firstText.text.toString())
        tap(dialog.firstText)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // Cancelling leaves both pages in place.
        assertEquals(2, scan.adapter.getDataSize())
    }
}
