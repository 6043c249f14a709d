/*
 * Tests two server-backed picture tools. start() runs the app against a handler that answers every
 * path ending in .png with an 80×80 PNG, and every other request with one JSON body that carries
 * all the task fields, each link pointing back at the server. It then signs in a member. pick()
 * answers the album with a 40×40 PNG, and tap() paces and settles each tap while the tests follow
 * the page intents.
 */
package com.solnoren.aiocr.ui.fragment.picture

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import com.solnoren.album.AlbumHelper
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

/** RAW to JPG and photo enlargement from the home tools, against a local server. */
class PictureServerJobsTest : FromHomeBase() {

    /**
     * Encodes a blank w×w ARGB bitmap as PNG; only its size matters here.
     */
    private fun png(w: Int) = ByteArrayOutputStream().also { Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun start(): MainActivity = startApp { path ->
        val url = server.url("/")
        if (path.endsWith(".png")) MockResponse().setBody(Buffer().write(png(80)))
        else MockResponse().setBody("""{"code":10000,"isSuccess":true,"tasktag":"t","tasktoken":"k","done":1,"task_id":"a","downurl":"${url}o.png","url":"${url}i.png","video_url":"${url}o.png"}""")
    }.also { AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600))) }

    /**
     * The file always holds PNG bytes, whatever its name, so "shot.dng" is a PNG with a RAW
     * extension.
     */
    private fun pick(name: String) = AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(),
        arrayListOf(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(png(40)) }.absolutePath))

    /**
     * Sleeps 550 ms of real time to space the taps apart, then idles so the tap's effects run
     * before the caller checks them.
     */
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v); idle() }

    @Test
    fun rawPhotoIsConvertedByTheServer() {
        val main = start()
        tapToolOnStart(main, UIDataProvider.imageTools.first { it.id == R.id.home_raw_2_other })
        nextStarted(main)   // the album
        pick("shot.dng")
        val host = open(nextStarted(main))
        tap(host.page<SingleImageConvertFragment>().mDataBinding.mTitleView)
        assertEquals("/app/imageConvertResult", nextStarted(host).getStringExtra("KEY_FRAGMENT_PATH"))
        // Checks only that some request seen during the test went to the uploadpar endpoint with
        // img2jpg in its path.
        assertTrue(seen.any { it.startsWith("/api/v4/uploadpar") && it.contains("img2jpg") })
    }

    @Test
    fun enlargedPhotoIsSavedAtTheChosenScale() {
        val main = start()
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == RCOcrType.PhotoZoomPro })
        val home = open(nextStarted(main))
        tap(home.page<PictureProcessingHomeFragment>().mBinding.mTitleView)
        nextStarted(home)
        pick("small.png")
        val crop = open(nextStarted(home))
        tap(crop.page<CropOneFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        val scale = open(nextStarted(crop))
        tap(scale.page<EnlargedPhotoSetScaleFragment>().binding.startButton)
        val toResult = nextStarted(scale)
        assertEquals("/app/enlargedPhotoResultPreview", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // paramOne carries the record; its single result's downloadFile is the file fetched from
        // the server.
        val big = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.ocrResult.single().downloadFile
        // The pick is 40 pixels wide and the server's image is 80, so a width of 80 shows the
        // saved result is the download, not the pick.
        assertEquals(80, BitmapFactory.decodeFile(big).width)
    }
}
