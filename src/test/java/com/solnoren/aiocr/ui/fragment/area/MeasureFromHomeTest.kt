package com.solnoren.aiocr.ui.fragment.area

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.common.ocr.ui.fragment.area.DecibelMeasureFragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ItemGridBinding
import app.ocr.data.source.local.AppSettings
import com.google.ar.sceneform.ux.ArFragment
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers.getField
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** Measuring tools from the home menu: the decibel meter asks for the microphone first; AR length between two points;
 *  the AR check offers the AR service when it is missing. */
@RunWith(RobolectricTestRunner::class)
class MeasureFromHomeTest {

    private fun idle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    private fun open(from: Activity, path: String): FragmentActivity {
        val end = System.currentTimeMillis() + 60_000   // CHECK_AR answers from an IO thread
        do idle() while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end)
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("$path not opened")
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun home(type: RCOcrType): MainActivity {
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == type })
        return main
    }

    @Test
    fun decibelMeterAsksForTheMicrophoneFirst() {
        val main = home(RCOcrType.MeasureDb)
        idle()
        assertNull(shadowOf(main).peekNextStartedActivity())
        val explain = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Screen.tap(DataBindingUtil.findBinding<ItemGridBinding>(explain)!!.bottomText)
        idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(main).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val meter = open(main, "/app/MEASURE_DB")
        assertTrue(meter.supportFragmentManager.fragments.single() is DecibelMeasureFragment)
    }

    private fun arPhone() {   // a phone with AR and OpenGL ES 3.0
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, true)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
    }

    @Test
    fun arLengthBetweenTwoPoints() {
        arPhone()
        val main = home(RCOcrType.MeasureArHeight)
        val page = open(open(main, "/app/CHECK_AR"), "/app/MEASURE_AR_LENGTH")
        val length = page.supportFragmentManager.fragments.single() as ArMeasureLengthFragment
        val b = length.mDataBinding
        closeGuide()
        assertEquals("点击添加 起点", b.tvStep.text.toString())
        Screen.tap(b.btnCamera)
        idle()
        assertEquals("再次点击添加 终点", b.tvStep.text.toString())
        Screen.tap(b.btnCamera)
        idle()
        Screen.png("ar-length.png")
        // the stand-in camera stands still, so both points are the floor point at the screen's centre
        assertEquals("测量高度结果：0.00 cm", b.tvResult.text.toString())
        assertEquals("", b.tvStep.text.toString())
    }

    @Test
    fun arLengthPageSurvivesRecreation() {   // e.g. a rotation: the system makes the AR view again from its class
        arPhone()
        val page = open(open(home(RCOcrType.MeasureArHeight), "/app/CHECK_AR"), "/app/MEASURE_AR_LENGTH")
        page.recreate()
        idle()
        val again = getField<ActivityController<*>>(shadowOf(page), "controller").get() as FragmentActivity
        val length = again.supportFragmentManager.fragments.single() as ArMeasureLengthFragment
        assertTrue(length.childFragmentManager.fragments.single() is ArFragment)
    }

    @Test
    fun arAreaOfFourCornersClosedOnTheFirst() {
        arPhone()
        val page = open(open(home(RCOcrType.MeasureArArea), "/app/CHECK_AR"), "/app/MEASURE_AR_AREA")
        val area = page.supportFragmentManager.fragments.single() as ArMeasureAreaFragment
        val scene = (area.childFragmentManager.fragments.single() as ArFragment).arSceneView
        closeGuide()
        // the user aims at each corner of a shape on the floor (tenths of the view), adds it, and aims back at the first
        for ((x, y) in listOf(5 to 5, 8 to 5, 8 to 8, 5 to 8, 5 to 5)) {
            Screen.tap(scene, x * scene.width / 10f, y * scene.height / 10f)
            idle()
            Screen.tap(area.mDataBinding.btnCamera)
            idle()
        }
        Screen.png("ar-area.png")
        // the AR view fills the 360x720 dp screen: a trapezoid on the floor, 31.7 cm wide far off, 24.5 cm near, 64 cm deep
        assertEquals("测量面积结果：1798.65 cm²", area.mDataBinding.tvResult.text.toString())
    }

    /** The guide's four steps, each closed by its button, as a new user sees them first. */
    private fun closeGuide() {
        repeat(4) { Screen.tap(ShadowDialog.getLatestDialog().findViewById(com.solnoren.aiocr.R.id.btn_ok)); idle() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun arCheckDialog(): TextView {   // the check answers from a background thread 200 ms after the page opens
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.solnoren.aiocr.R.id.btn_ok)?.let { return it }
            idle()
        }
        throw AssertionError("no AR check dialog")
    }

    @Test
    fun arServiceNotInstalledOffersTheMarket() {
        try {
            System.setProperty("aiocr.ar", "not-installed")
            val check = open(home(RCOcrType.MeasureArHeight), "/app/CHECK_AR")
            val install = arCheckDialog()
            assertEquals("需要安装或更新AR服务，去安装", install.text.toString())
            Screen.png("ar-install.png")
            Screen.tap(install)
            val market = shadowOf(check).nextStartedActivity
            assertEquals("market://details?id=com.google.ar.core", market.dataString)
            assertTrue(check.isFinishing)
            // a device without AR: the check says so and closes the page, measuring never opens
            System.setProperty("aiocr.ar", "unsupported")
            val noAr = open(home(RCOcrType.MeasureArArea), "/app/CHECK_AR")
            val noSupport = arCheckDialog()
            assertEquals("您的手机暂不支持部分AR功能", noSupport.text.toString())
            Screen.tap(noSupport)
            idle()
            assertTrue(noAr.isFinishing)
            assertNull(shadowOf(noAr).nextStartedActivity)
        } finally {
            System.clearProperty("aiocr.ar")
        }
    }
}
