package com.solnoren.aiocr.ui.fragment.area

import app.measure.capture.MeasureFragment
import com.bravotra.mesurecore.bean.MeasureMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.PI

/**
 * Height from tilt, object on the ground: the camera press that records the second angle
 * (looking up at the top) works out the height from the camera height and the two angles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoMeasureHeightTest {

    @Test
    fun secondAngleOnGroundGivesObjectHeight() {
        var measured: Float? = null
        val measure = MeasureFragment().apply {
            measureMode = MeasureMode.groundOn
            height = 1.5f
            phase = 2
            angles[0].radians = (PI / 3).toFloat()
            angles[0].direction = 0
            upsideDown = 1
            orientation[1] = (-PI / 3).toFloat()
            listener = object : MeasureFragment.Listener {
                override fun onPhotoSaved(photoPath: String) {}
                override fun onAngleChanged(degrees: Float) {}
                override fun onPhaseChanged(phase: Int) {}
                override fun onPhaseReset(phase: Int) {}
                override fun onHeightMeasured(height: Float) {
                    measured = height
                }
            }
        }
        val screen = AutoMeasureFragment()
        screen.mFragment = measure

        // the camera button's handler
        AutoMeasureFragment::class.java.getDeclaredMethod("dealStep").apply { isAccessible = true }
            .invoke(screen)

        assertEquals(3, measure.phase)
        // distance = tan(60°) * 1.5; height = 1.5 + tan(30°) * distance = 3.0
        assertEquals(3.0f, measured!!, 1e-3f)
    }
}
