/*
 * Runs the old-photo repair tool end to end against a scripted server. The handler answers the
 * async upload with task t1, the result poll with a link back to the same server, and that link
 * with a prepared PNG. The test then goes from the home menu through the album, crop and preview
 * pages, saves the result, and checks the saved file's pixels.
 */
package com.solnoren.aiocr.ui.fragment.picture

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.album.AlbumHelper
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** J28 with its server: an old photo from the album is cropped, repaired by the photo server, shown and saved by a member. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoRepairFromHomeTest : FromHomeBase() {

    /**
     * Builds a 200×160 bitmap filled with a single colour, so a pixel read back shows which image
     * a file came from.
     */
    private fun photo(colour: Int) = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }

    @Test
    fun oldPhotoIsRepairedShownAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        // The album photo is a grey JPEG, so the final pixel check can tell it apart from the
        // repaired colour.
        val old = File(app.cacheDir, "old.jpg").apply { outputStream().use { photo(Color.GRAY).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // PNG is lossless, so the saved file decodes back to exactly rgb(200, 160, 120); a JPEG
        // could shift it by a few levels.
        val repaired = ByteArrayOutputStream().also { photo(Color.rgb(200, 160, 120)).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // auth_value is the current epoch seconds plus 3600, one hour ahead; for example, 1000000
        // s now gives 1003600.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // The result reply's video_url is built with server.url, so the app downloads the repaired
        // bytes from this same handler.
        val main = startApp {
            when (it) {
                "/api/v4/sub/upload/image/photo-colour-repair/async" -> MockResponse().setBody("""{"code":10000,"requestUrl":"r","task_id":"t1"}""")
                "/api/v4/sub/ae-task/result" -> MockResponse().setBody("""{"code":10000,"requestUrl":"r","video_url":"${server.url("/files/t1/repaired.png")}"}""")
                "/files/t1/repaired.png" -> MockResponse().setBody(Buffer().write(repaired))
                else -> null
            }
        }
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == RCOcrType.OldPhotoRepair })
        val home = open(nextStarted(main))
        Screen.tap(home.page<PictureProcessingHomeFragment>().mBinding.mTitleView)
        nextStarted(home)   // the album
        // Calls the album's pick callback directly with a throwaway activity and the grey file's
        // path, which leads to the crop page.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf(old.absolutePath))
        val crop = open(nextStarted(home))
        Thread.sleep(550)
        Screen.tap(crop.page<CropOneFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)

        val preview = open(nextStarted(crop)).page<PictureProcessingResultPreviewFragment>()
        // The record gains a first result only after the polled result has been downloaded.
        waitFor("the repaired photo") { preview.viewModel.recordById.value?.firstResult != null }
        Thread.sleep(550)
        Screen.tap(preview.binding.saveButton)
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.saved_to_gallery) }
        // single() needs the photo directory to hold exactly one file, the one this save wrote.
        val saved = File(FileUtils.getPhotoDir()).listFiles()!!.single()
        assertEquals(Color.rgb(200, 160, 120), BitmapFactory.decodeFile(saved.path).getPixel(5, 5))
    }
}
