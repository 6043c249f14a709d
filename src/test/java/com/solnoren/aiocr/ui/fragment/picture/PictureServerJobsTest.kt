package com.solnoren.aiocr.ui.fragment.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment
import com.solnoren.album.AlbumHelper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.*
import okio.Buffer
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** RAW to JPG and photo enlargement, from their home tools to the saved result, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PictureServerJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val seen = mutableListOf<String>()

    private fun png(w: Int) = ByteArrayOutputStream().also { Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun start(): MainActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?').also { seen.add(it) }
                val url = server.url("/")
                return when {
                    path == "/health" -> MockResponse().setHeader("x-machineid", "20-201")
                    path.endsWith(".png") -> MockResponse().setBody(Buffer().write(png(if (path == "/big.png") 80 else 40)))
                    else -> MockResponse().setBody("""{"code":10000,"isSuccess":true,"tasktag":"t","tasktoken":"k","done":1,"task_id":"a","downurl":"${url}big.png","url":"${url}in.png","video_url":"${url}big.png"}""")
                }
            }
        }
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) }
        AppSettings.allowedProtocol = true
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    @After
    fun tearDown() { System.clearProperty("aiocr.server"); server.shutdown() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nextStarted(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened; server saw $seen")
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
    private inline fun <reified T> ContainerActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()
    private fun album() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun tap(v: View) { Thread.sleep(550); v.performClick(); idle() }
    @Test
    fun rawPhotoIsConvertedByTheServerIntoTheGallery() {
        val main = start()
        RouterUtils.toHomeMenu(main, UIDataProvider.imageTools.first { it.id == R.id.home_raw_2_other })
        nextStarted(main)   // the album
        AlbumHelper.pickCallback!!(album(), arrayListOf(File(app.cacheDir, "shot.dng").apply { writeBytes(png(40)) }.absolutePath))
        val host = open(nextStarted(main))
        tap(host.page<SingleImageConvertFragment>().mDataBinding.mTitleView)
        assertEquals("/app/imageConvertResult", nextStarted(host).getStringExtra("KEY_FRAGMENT_PATH"))
        assertTrue(seen.containsAll(listOf("/api/v4/uploadpar", "/api/v4/uploadfile", "/api/v4/taskstate", "/big.png")))
    }

    @Test
    fun enlargedPhotoIsSavedAtTheChosenScale() {
        val main = start()
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == RCOcrType.PhotoZoomPro })
        val home = open(nextStarted(main))
        tap(home.page<PictureProcessingHomeFragment>().mBinding.mTitleView)
        nextStarted(home)
        AlbumHelper.pickCallback!!(album(), arrayListOf(File(app.cacheDir, "small.png").apply { writeBytes(png(40)) }.absolutePath))
        val crop = open(nextStarted(home))
        val inner = crop.page<CropOneFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single()
        tap(inner.mDataBinding.next)
        val scale = open(nextStarted(crop))
        tap(scale.page<EnlargedPhotoSetScaleFragment>().binding.startButton)
        val toResult = nextStarted(scale)
        assertEquals("/app/enlargedPhotoResultPreview", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        val record = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(80, BitmapFactory.decodeFile(record.ocrResult.single().downloadFile).width)
    }
}
