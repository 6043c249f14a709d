/*
 * Robolectric tests that open the camera page from Home and follow each photo, function switch,
 * gesture or setting to what it changes. openCamera writes a white 60x80 PNG into the cache,
 * points ImageFileDevice.PROPERTY at it so captures read that file, starts MainActivity, runs the
 * caller's tap, then builds MainFunctionActivity from the intent it started and returns its one
 * MainFunctionFragment. Tests then tap controls with 550 ms sleeps between taps, poll pageHelper
 * results or started intents against 30 s wall-clock deadlines, and check the "paramOne" photo
 * list and "paramTwo" type handed to the crop page. tearDown clears the property after every test.
 */
package com.solnoren.aiocr.ui.fragment.camera

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.solnoren.album.camerax.CameraLightMode
import androidx.camera.core.impl.ImageFileDevice
import androidx.recyclerview.widget.RecyclerView
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.CropOneFragment
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.PageHelper
import com.solnoren.aiocr.ui.fragment.RCPagesFragment
import com.solnoren.aiocr.ui.fragment.firstUseOk
import com.solnoren.aiocr.ui.fragment.tapMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.solnoren.aiocr.ui.fragment.home.tapTool

/** The camera as the user reaches it: Home's "拍图取字" entry opens it. */
@RunWith(RobolectricTestRunner::class)
class CameraFromHomeTest {

    /**
     * Runs after each test, failed ones too, so the photo path set in openCamera is not read by
     * later tests in the same JVM.
     */
    @After
    fun tearDown() {
        System.clearProperty(ImageFileDevice.PROPERTY)
    }

    /**
     * Each call moves the main looper's clock forward one second and runs every task due in that
     * span, delayed posts included; callers repeat it because work on other threads posts back
     * later.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until [activity] starts another one (the router and the camera work off it). */
    private fun nextStarted(activity: Activity): Intent {
        // Wall-clock deadline: idling the looper does not run background threads, so real time
        // must pass, which is why each round also sleeps 20 ms.
        val deadline = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // nextStartedActivity removes the intent it returns, so the first non-null one is
            // handed back and a later call only sees intents started after it.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // Stops the test after 30 s rather than looping forever when no activity starts.
        throw AssertionError("nothing was started")
    }

    // the "拍图取字" tile of the Tools tab
    private fun openCameraFromHome(): MainFunctionFragment = openCamera { main ->
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
    }

    /** Starts the app on Home, lets [open] ask for the camera and opens what it started. */
    private fun openCamera(open: (MainActivity) -> Unit): MainFunctionFragment {
        val app = RuntimeEnvironment.getApplication()
        // Granted before launch so opening the camera finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        val scene = File(app.cacheDir, "page.png")
        scene.outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The camera takes its picture from the file at this path, so every shot in these tests is
        // this white page.
        System.setProperty(ImageFileDevice.PROPERTY, scene.absolutePath)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        open(main)
        val toCamera = nextStarted(main)
        // component!! fails the test if the started intent names no explicit class.
        assertEquals(MainFunctionActivity::class.java.name, toCamera.component!!.className)

        // Building the activity from the same intent hands it the extras Home put on it.
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, toCamera).setup().get()
        idle()
        // single() fails unless exactly one MainFunctionFragment is attached.
        return camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
    }

    /** Taps [func] in the camera's function picker. */
    private fun pick(page: MainFunctionFragment, func: RCFuncBean) {
        // The mode is found by the label shown in the picker, read from the function's string
        // resource; firstUseOk follows, as the tests do right after opening the camera.
        tapMode(page.mDataBinding.pickerView, page.getString(func.funcName))
        firstUseOk(page)
    }

    @Test
    fun photoGoesOnToCrop() {
        val page = openCameraFromHome()
        firstUseOk(page)
        // a new user's camera shoots in a row: the photo waits until "next"
        Screen.tap(page.mDataBinding.btnCamera)
        val deadline = System.currentTimeMillis() + 30000
        // check throws IllegalStateException with "no photo" once 30 s pass without a result.
        while (page.pageHelper!!.results.isEmpty()) { check(System.currentTimeMillis() < deadline) { "no photo" }; idle(); Thread.sleep(20) }
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(page.mDataBinding.btnNext)
        val toCrop = nextStarted(page.requireActivity())
        assertEquals(CropOneFragment::class.java.name, toCrop.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        val photos = toCrop.extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!
        assertEquals(1, photos.size)
        // decodeFile returns non-null only when the saved original is a readable image.
        assertNotNull(BitmapFactory.decodeFile(photos[0].originalFile))
    }

    @Test
    fun albumPhotoGoesOnToCrop() {
        val page = openCameraFromHome()
        firstUseOk(page)
        Screen.tap(page.mDataBinding.btnAlbum)
        assertTrue(nextStarted(page.requireActivity()).component!!.className.endsWith("RCAlbumActivity"))
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "page.png").absolutePath
        val album = Robolectric.buildActivity(Activity::class.java).setup().get()   // the album, where the photo is picked
        // Calls the album's pick callback directly with the cached photo's path, as the album
        // would on a pick; the !! fails if tapping the album button left it unset.
        com.solnoren.album.AlbumHelper.pickCallback!!(album, arrayListOf(photo))
        album.finish()
        // The callback is static, so it is reset to keep a later test from calling into this page.
        com.solnoren.album.AlbumHelper.pickCallback = null
        idle()
        // sent on at once, or kept until "next"
        if (page.pageHelper!!.results.isNotEmpty()) { Thread.sleep(550); Screen.tap(page.mDataBinding.btnNext) }
        // Whichever branch ran, the crop page must receive the picked path unchanged.
        val toCrop = nextStarted(page.requireActivity())
        assertEquals(CropOneFragment::class.java.name, toCrop.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        assertEquals(photo, toCrop.extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!.single().originalFile)
    }

    @Test
    fun helpIconsFreeTrialTakesTheSamplePhoto() {
        val page = openCameraFromHome()
        firstUseOk(page)
        Screen.tap(page.mDataBinding.iconOne)
        assertEquals(View.VISIBLE, page.mDataBinding.clCameraExample.visibility)
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(page.mDataBinding.btnFreeTrial)
        val deadline = System.currentTimeMillis() + 30000
        // Waits for both conditions: the example panel hidden and a sample result present.
        while (page.mDataBinding.clCameraExample.visibility == View.VISIBLE || page.pageHelper!!.results.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no sample photo" }; idle()
        }
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnNext)   // the sample goes on to crop as a photo taken
        val toCrop = nextStarted(page.requireActivity())
        assertEquals(CropOneFragment::class.java.name, toCrop.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        assertNotNull(BitmapFactory.decodeFile(toCrop.extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!.single().originalFile))
    }

    @Test
    fun autoCropSwitchFramesTheNextPhoto() {
        val page = openCameraFromHome()
        firstUseOk(page)
        Screen.tap(page.mDataBinding.btnAutoCrop)   // 自动框选 on
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnCamera)
        val deadline = System.currentTimeMillis() + 30000
        while (page.pageHelper!!.results.isEmpty()) { check(System.currentTimeMillis() < deadline) { "no photo" }; idle(); Thread.sleep(20) }
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnNext)
        val photo = nextStarted(page.requireActivity()).extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!.single()
        assertFalse(photo.isCropAll)   // the crop page frames the page found, not the whole photo
    }

    @Test
    fun clockInCameraStyleButtonOpensTheStyles() {
        val page = openCameraFromHome()
        pick(page, RCFuncBean.WATER_CAMERA)
        // Passes when no dialog has been shown at all, or the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnWater)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun switchToIdScanAndShootAPassport() {
        val page = openCameraFromHome()
        pick(page, RCFuncBean.OCR_ID_SCAN)
        assertTrue(page.pageHelper is PageHelper.OcrIdScan)

        val pages = page.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>().single()
        val strip: RecyclerView = pages.mDataBinding.rvPages
        // The strip holds six pages; position 3 is then tapped and its tip must be the passport
        // label.
        assertEquals(6, strip.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for an unbound row, so !! fails the test
        // if item 3 was not laid out.
        Screen.tap(strip.findViewHolderForAdapterPosition(3)!!.itemView)
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnStart)
        idle()
        assertEquals(page.getString(R.string.label_photo_passport), pages.mDataBinding.tvPhotoTip.text.toString())

        // the passport photo is cut to the frame and goes on as a passport
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnCamera)
        val toCrop = nextStarted(page.requireActivity())
        // "paramTwo" carries the RCOcrType the crop page works in, here the passport type chosen
        // from the strip.
        assertEquals(RCOcrType.PagersPassport, toCrop.getSerializableExtra("paramTwo"))
        val photo = toCrop.extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!.single()
        assertNotNull(BitmapFactory.decodeFile(photo.originalFile))
    }

    /**
     * Builds one MotionEvent with a pointer per x value: pointer i gets id i and x = xs[i], every
     * pointer at y = 400, and it is dispatched straight to the view.
     */
    private fun touch(view: View, action: Int, vararg xs: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        val props = Array(xs.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; y = 400f; pressure = 1f; size = 1f } }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun pinchZoomsTheCamera() {
        val page = openCameraFromHome()
        val finder = page.mCameraFragment.requireView().findViewById<View>(com.solnoren.album.R.id.view_finder)!!
        // two fingers 800 px apart start a pinch at 900 px and spread to 1800 px: twice the zoom
        touch(finder, MotionEvent.ACTION_DOWN, -40f)
        // The action is ORed with index 1 shifted by ACTION_POINTER_INDEX_SHIFT so the event
        // reports the second finger going down.
        touch(finder, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), -40f, 760f)
        touch(finder, MotionEvent.ACTION_MOVE, -90f, 810f)
        // Span check: the first move puts the fingers 810 - (-90) = 900 px apart, this one 1260 -
        // (-540) = 1800 px, so 1800 / 900 gives the "2.0x" asserted below.
        touch(finder, MotionEvent.ACTION_MOVE, -540f, 1260f)
        touch(finder, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), -540f, 1260f)
        touch(finder, MotionEvent.ACTION_UP, -540f)
        idle()
        assertEquals("2.0x", page.mDataBinding.tvScale.text.toString())
        assertEquals(View.VISIBLE, page.mDataBinding.tvScale.visibility)
    }

    @Test
    fun settingsSwitchAutoCaptureAndGridOn() {
        // Both settings persist between runs, so they are set before opening to fix the page's
        // starting state.
        AppSettings.autoTakePhoto = false
        AppSettings.gridLineVisible = false
        val page = openCameraFromHome()
        // plant recognition is a function that can shoot by itself
        pick(page, RCFuncBean.PLANTS_RECOGNITION)
        Screen.tap(page.mDataBinding.btnMore)
        idle()
        // The dialog opened by btnMore, kept on the page under the name mCamaraSettingDialog.
        val settings = page.mCamaraSettingDialog
        assertTrue(settings.isShowing)
        Screen.tap(settings.mDataBinding.soundSwitch)
        Thread.sleep(550)
        // The sleep between the two switch taps keeps the second past the click gate; only the
        // auto switch's effect is asserted.
        Screen.tap(settings.mDataBinding.autoSwitch)
        idle()
        assertTrue(AppSettings.autoTakePhoto)
        val outline = page.mCameraFragment.requireView().findViewById<View>(com.solnoren.album.R.id.pgv_graphics)!!
        // After the auto switch, both the outline view and the grid line are expected shown,
        // though gridLineVisible started false.
        assertEquals(View.VISIBLE, outline.visibility)
        assertEquals(View.VISIBLE, page.mDataBinding.gridLine.visibility)
    }

    @Test
    fun settingsShowOffBesideSwitchesThatStartOff() {
        AppSettings.gridLineVisible = false
        AppSettings.autoCrop = false
        val page = openCameraFromHome()
        Screen.tap(page.mDataBinding.btnMore)
        idle()
        val settings = page.mCamaraSettingDialog.mDataBinding
        // An off switch shows "关闭" beside it in the dialog.
        assertEquals("关闭", settings.footerText.text.toString())   // 网格线
        assertEquals("关闭", settings.detailText.text.toString())   // 自动框选
    }

    @Test
    fun areaMeasuringStartsPastTheDemoAndMeasuresThePhoto() {
        // Forces the demo panel on, so the test sees it before the shutter.
        AppSettings.showAreaMeasureDemo = true
        val page = openCamera { main ->
            tapTool(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.AreaMeasure })
        }
        val ui = page.mDataBinding
        assertEquals(View.VISIBLE, ui.measureDemo.visibility)
        assertEquals(View.GONE, ui.btnCamera.visibility)
        // "don't show again", then start
        Screen.tap(ui.soundCheckBox)
        Thread.sleep(550)
        Screen.tap(ui.btnStart)
        assertEquals(View.GONE, ui.measureDemo.visibility)
        // Ticking the box before start stores false, so the demo stays hidden next time.
        assertEquals(false, AppSettings.showAreaMeasureDemo)

        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(ui.btnCamera)
        val toCrop = nextStarted(page.requireActivity())
        assertEquals(CropOneFragment::class.java.name, toCrop.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        // Area measuring sends its photo to crop with the AreaMeasure type.
        assertEquals(RCOcrType.AreaMeasure, toCrop.getSerializableExtra("paramTwo"))
    }

    @Test
    fun flashPopupSetsTheTorch() {
        // Starts from AUTO so picking "常亮" is a real change.
        AppSettings.cameraLightMode = CameraLightMode.AUTO
        val page = openCameraFromHome()
        firstUseOk(page)
        Screen.tap(page.mDataBinding.btnLight)
        // The newest window is the light popup opened by btnLight.
        val always = Screen.windows().last().findViewById<TextView>(R.id.btn_light_always)
        assertEquals("常亮", always.text.toString())
        Screen.tap(always)
        assertEquals(CameraLightMode.ALWAYS, AppSettings.cameraLightMode)
        // createdFromResId confirms the icon now shown was loaded from ic_flash_torch.
        assertEquals(R.mipmap.ic_flash_torch, shadowOf(page.mDataBinding.ivLight.drawable).createdFromResId)
    }
}
