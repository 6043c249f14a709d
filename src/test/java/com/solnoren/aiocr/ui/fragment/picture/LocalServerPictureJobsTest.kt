/*
 * Runs three picture-repair tools from the home lists against a LocalServer created for each test:
 * colourising, face sharpening and four-times enlarging. cropped covers the shared steps: a member
 * user, the tool page, an album pick and the crop. It returns the page that follows the crop.
 * repaired and the enlarge test then wait for the result, tap save and decode the single saved
 * photo, whose pixels and width are checked.
 */
package com.solnoren.aiocr.ui.fragment.picture

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.album.AlbumHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Colourising, face sharpening and enlarging from the home tools through the stand-in server (stubs/server):
 * each result is shown beside the original and saved to the album by a member. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalServerPictureJobsTest : FromHomeBase() {
    /**
     * Kept in a field so the After method can close the server even when a test fails.
     */
    private var local: LocalServer? = null

    @After
    fun stop() { local?.close() }

    /**
     * Sleeps past the app's minimum interval between taps, taps, and then runs the looper.
     */
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v); idle() }

    /** Tool [type] from the home lists, a grey photo picked from the album and cropped; the page after the crop page. */
    private fun cropped(type: RCOcrType): ContainerActivity {
        local = LocalServer()
        AppSettings.allowedProtocol = true
        // A signed-in member whose membership ends an hour (3600 s) from now.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == type })
        val home = open(nextStarted(main))
        tap(home.page<PictureProcessingHomeFragment>().mBinding.mTitleView)
        nextStarted(home)   // the album
        // A 120×90 photo filled with Color.GRAY, whose red, green and blue are each 0x88.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Calls the album's pick callback directly with the photo path, as if the user had chosen
        // it; !! fails if the home page set no callback.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf(photo.absolutePath))
        val crop = open(nextStarted(home))
        tap(crop.page<CropOneFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        return open(nextStarted(crop))
    }

    private fun savedPhoto(toast: Int): Bitmap {
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(toast) }
        // single requires exactly one file in the photo directory.
        return BitmapFactory.decodeFile(File(FileUtils.getPhotoDir()).listFiles()!!.single().path)
    }

    private fun repaired(type: RCOcrType): Bitmap {
        val preview = cropped(type).page<PictureProcessingResultPreviewFragment>()
        // The result is ready once the comparison view's private repairedBitmap field is set.
        waitFor("the result shown") { ReflectionHelpers.getField<Bitmap?>(preview.binding.ci, "repairedBitmap") != null }
        tap(preview.binding.saveButton)
        return savedPhoto(R.string.saved_to_gallery)
    }

    @Test
    fun blackAndWhitePhotoIsColoured() {
        val saved = repaired(RCOcrType.PaintBlackAndWhitePhoto)
        val p = saved.getPixel(60, 45)
        // The pixel in hex is the failure message; on the grey input, red must exceed blue by more
        // than 20.
        assertTrue(Integer.toHexString(p), Color.red(p) > Color.blue(p) + 20)   // the server's warm palette
    }

    @Test
    fun blurredFaceIsSharpened() {
        val saved = repaired(RCOcrType.FuzzyFaceRepair)
        // Sharpening keeps the 120 px width of the picked photo.
        assertEquals(120, saved.width)
        // Red must stay within 2 of 0x88, the input grey.
        assertEquals(0x88.toFloat(), Color.red(saved.getPixel(60, 45)).toFloat(), 2f)   // a flat grey stays grey
    }

    @Test
    fun photoIsEnlargedFourTimes() {
        val scale = cropped(RCOcrType.PhotoZoomPro)
        val page = scale.page<EnlargedPhotoSetScaleFragment>()
        // Chooses the four-times option before starting: 120 px × 4 = 480, the width waited for
        // and asserted below.
        page.binding.scaleGroup.check(R.id.rb_scale_four)
        tap(page.binding.startButton)
        val preview = open(nextStarted(scale)).page<EnlargedPhotoPreviewFragment>()
        waitFor("the result shown") { preview.binding.resultSizeText.text.contains("480") }
        tap(preview.binding.saveButton)
        assertEquals(480, savedPhoto(R.string.save_jyb).width)
    }
}
