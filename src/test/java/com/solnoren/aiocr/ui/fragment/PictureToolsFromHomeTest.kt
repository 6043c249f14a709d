/*
 * Robolectric tests that drive the picture tools from the home screen as a member with an
 * unexpired VIP entry, checking the page each tool opens and what that page produces. The @Before
 * step writes an 80x60 PNG into the cache folder, grants camera and storage permissions, and
 * passes the PNG's path to ImageFileDevice through a system property. Each test opens MainActivity
 * and follows every started Intent in order, through the album pick callback, into
 * ContainerActivity or MainFunctionActivity. The page that opens is located as the single fragment
 * of its type, and its fields or the route extra "KEY_FRAGMENT_PATH" are asserted. The helpers
 * alternate idling the main looper with short real sleeps, because results arrive through posted
 * work. The @After step clears the two system properties this class sets.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.camera.core.impl.ImageFileDevice
import androidx.fragment.app.Fragment
import app.main.ui.databinding.BaseOptionsBinding
import app.main.ui.databinding.SettingsFormBinding2
import app.ocr.data.source.local.AppSettings
import app.ocr.main.ui.fragment.WaterPageHelper
import com.solnoren.aiocr.R
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.album.AlbumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Picture tools as a paying user opens them from the home tool lists (offline). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PictureToolsFromHomeTest {
    /**
     * Application under test; each test's permissions and cache-folder PNG belong to it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var photo: String

    @Before
    fun vipUserWithAPhoto() {
        // Sets the server property to a loopback address, in line with the class's offline tests.
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        // auth_value is now in epoch seconds plus 3600, so the VIP entry ends one hour ahead; for
        // example, now = 1,000,000 gives 1,003,600.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // Granting through the shadow lets camera and storage permission checks pass with no
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        photo = File(app.cacheDir, "photo.png").apply {
            // Fills an 80x60 ARGB bitmap with one colour and writes it as PNG; PNG is lossless, so
            // the quality argument of 100 has no effect. The 4:3 shape is what the resize and
            // watermark tests check against.
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(-16711681) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
        // Passes the photo's path to ImageFileDevice through the system property it reads.
        System.setProperty(ImageFileDevice.PROPERTY, photo)
    }

    /**
     * Clears both properties so they do not carry into later test classes in the same JVM.
     */
    @After
    fun clear() = listOf("aiocr.server", ImageFileDevice.PROPERTY).forEach { System.clearProperty(it) }

    /**
     * Advances the main looper's clock by 300 ms and runs every task that falls due in that
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Polls for up to 60 s of real time, idling and sleeping 20 ms each round. On timeout it
     * returns quietly, so the caller's next step or assertion is what fails.
     */
    private fun waitFor(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) } }

    /**
     * nextStartedActivity removes the Intent from the shadow's queue, so successive calls return
     * successive pages. The method fails if nothing is started within the wait.
     */
    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("no page was opened")
    }

    /**
     * setup() runs the activity through create, start and resume before idling. single() fails
     * unless exactly one fragment of type T is attached.
     */
    private inline fun <reified T : Fragment> open(intent: Intent): T =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
            .supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Opens the image tool [id] and picks the photo in its album. */
    private fun pickFromTool(id: Int): Intent {
        // The home page is built fresh for each pick, and one idle lets its tool lists settle
        // before the tap.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapToolOnStart(main, UIDataProvider.imageTools.first { it.id == id })
        // The first Intent, the album page, is only consumed; the pick is then made by calling the
        // album's callback directly.
        nextStarted(main)
        // The !! fails the test if the tool never registered a pick callback. The callback
        // receives a throwaway activity together with the photo path.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf(photo))
        // The Intent after the pick is the tool's own page, which the caller opens.
        return nextStarted(main)
    }

    @Test
    fun pngToJpgWritesAJpgAndShowsTheResult() {
        val convert = open<ImageConvertFragment>(pickFromTool(R.id.home_png_2_jpg))
        assertEquals(6, convert.imageConvertTypeInfo!!.imageConvertType)
        assertEquals("JPG", convert.outputFormat)
        Thread.sleep(550); Screen.tap((convert.binding as SettingsFormBinding2).titleText)
        // The save tap on the title must start the result page.
        val result = nextStarted(convert.requireActivity())
        assertEquals("/app/imageConvertResult", result.getStringExtra("KEY_FRAGMENT_PATH"))
    }

    @Test
    fun singleResizeToATypedWidthShowsTheResult() {
        val single = open<SingleImageConvertFragment>(pickFromTool(R.id.home_tpccxg_sigle))
        // Waits until the width field has been filled from the picked photo, so the value typed
        // next replaces it.
        waitFor { single.mDataBinding.etWidth.text.toString().isNotEmpty() }
        single.mDataBinding.etWidth.setText("40")
        Thread.sleep(550); Screen.tap(single.mDataBinding.mTitleView)
        assertEquals("/app/imageConvertResult", nextStarted(single.requireActivity()).getStringExtra("KEY_FRAGMENT_PATH"))
        // The height follows the photo's 80x60 ratio: 40 × 60 / 80 = 30.
        assertEquals("30", single.mDataBinding.etHeight.text.toString())
    }

    @Test
    fun waterCameraShotGoesToTheWatermarkResult() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Enters through the repair-tool list, choosing the entry whose type is WaterCamera.
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == RCOcrType.WaterCamera })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val page = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        // The camera page picks its helper from the tool's type; this tool must give
        // WaterPageHelper.
        assertTrue(page.pageHelper is WaterPageHelper)
        Screen.tap(page.mDataBinding.btnCamera)
        val toResult = nextStarted(camera)
        assertEquals("/app/IMAGE_WATER_RESULT", toResult.getStringExtra("KEY_FRAGMENT_PATH"))

        // the result page shows the shot with the watermark settings of the camera page
        val result = open<WaterResultFragment>(toResult)
        val shot = result.recordBean.ocrResult.single()
        assertEquals(RCOcrType.WaterCamera, result.recordBean.ocrType)
        // The shot keeps the camera page's locked-time setting, and its file on disk is not empty.
        assertTrue(shot.cameraWaterInfo.lockTime && File(shot.originalFile).length() > 0)
        waitFor { result.currentWaterFragment != null } // the page shows the shot (its post must not reach the next test)
    }

    @Test
    fun waterResultSaveStampsTheWatermarkOverThePhoto() {
        // a shot of the watermark camera in the "human" style, as the camera page hands it on
        val record = RCOcrRecordBean("打卡", RCOcrType.WaterCamera, cover = photo, ocrResult = arrayListOf(RCOcrResultBean(
            originalFile = photo, cameraWaterInfo = CameraWaterInfo(WaterStyle.HumanWater).apply { lockTime = true })))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the result route directly with the record under "paramOne", skipping the camera.
        ARouter.getInstance().build("/app/IMAGE_WATER_RESULT").withParcelable("paramOne", record).navigation(main)
        val result = open<WaterResultFragment>(nextStarted(main))
        waitFor { result.currentWaterFragment != null }
        // The HumanWater style must produce a HumanWaterFragment.
        assertTrue(result.currentWaterFragment is HumanWaterFragment)
        val shot = result.recordBean.firstResult!!

        // "save": the watermark layer, laid over the photo at its shape, is stamped into a new file
        val water = result.binding as BaseOptionsBinding
        Thread.sleep(550); Screen.tap(water.btnSave)
        // cropFile becomes non-empty once the stamped file has been written.
        waitFor { shot.cropFile.isNotEmpty() }
        // The cell keeps the photo's 4:3 shape: 4h = 3w, so for example a width of 320 goes with a
        // height of 240.
        assertTrue(water.cellOne.width > 0 && 4 * water.cellOne.height == 3 * water.cellOne.width)
        // The watermark layer is exactly as wide as the cell it covers.
        assertEquals(water.cellOne.width, result.currentWaterFragment!!.requireView().width)
        assertTrue(File(shot.cropFile).length() > 0)
    }
}
