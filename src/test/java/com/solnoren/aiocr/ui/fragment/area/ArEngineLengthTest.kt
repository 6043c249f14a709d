package com.solnoren.aiocr.ui.fragment.area

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.measure.ar.fragment.ArCompatMeasureFragment
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration
import java.util.Locale
import kotlin.math.sin
import kotlin.math.tan

/** AR length on a phone with the AR Engine (maker "Huawei"): two taps on the AR view measure between the floor points they hit. */
@RunWith(RobolectricTestRunner::class)
class ArEngineLengthTest {

    private fun idle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
    }

    private fun open(from: Activity, path: String): FragmentActivity {
        val end = System.currentTimeMillis() + 60_000   // CHECK_AR answers from an IO thread
        do idle() while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end)
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("$path not opened")
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun twoTapsMeasureBetweenTheirFloorPoints() {
        ShadowBuild.setManufacturer("Huawei")
        AppSettings.allowedProtocol = true
        AppSettings.isAreaGuideShow2 = false   // the guide video is not this job
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.MeasureArHeight })
        val length = open(open(main, "/app/CHECK_AR"), "/app/MEASURE_AR_LENGTH")
            .supportFragmentManager.fragments.single() as ArMeasureLengthFragment
        val ar = length.childFragmentManager.fragments.single() as ArCompatMeasureFragment
        val (view, renderer) = ar.surfaceView to ar.renderer
        assertNotNull(renderer.arSession)
        // Robolectric runs no GL thread: the test calls what it calls, on a new surface, on a resize, on each frame
        renderer.onSurfaceCreated(null, null)
        var surface = 0 to 0
        val frames = {
            if (surface != view.width to view.height) {
                surface = view.width to view.height
                renderer.onSurfaceChanged(null, view.width, view.height)
            }
            repeat(3) { renderer.onDrawFrame(null) }
            idle()
        }
        frames()
        assertEquals("点击添加 起点", length.mDataBinding.tvStep.text.toString())
        // two taps on the view's middle row, a quarter of its width either side of its centre: their floor points lie
        // on one line across, each (pixels from the centre) / ((height / 2) / tan 30°) * 1.4 m / sin 50° from the middle
        var metres = 0.0
        for (x in listOf(0.25f, 0.75f)) {
            metres += view.width / 4.0 / (view.height / 2.0 / tan(Math.toRadians(30.0))) * 1.4 / sin(Math.toRadians(50.0))
            Screen.tap(view, x * view.width, view.height / 2f)
            frames()
        }
        assertEquals(String.format(Locale.CHINA, "测量高度结果：%.2f cm", metres * 100), length.mDataBinding.tvResult.text.toString())
    }
}
