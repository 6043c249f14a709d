package com.bravotra.mesurecore.view

import android.app.Activity
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.feature.measure.protractor.page.angle.AngleChangeHandler
import com.solnoren.aiocr.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder

/** The ruler, protractor, decibel meter and polygon area views on the values a user or a sensor gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [MeasureViewsTest.AmplitudeRecorder::class])
class MeasureViewsTest {

    /** A microphone whose peak amplitude the test sets. */
    @Implements(MediaRecorder::class)
    class AmplitudeRecorder : ShadowMediaRecorder() {
        @Implementation
        protected fun getMaxAmplitude(): Int = amplitude
        companion object { var amplitude = 0 }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A finger's touch at ([x], [y]) of [v], sent to its window as the screen sends it. */
    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val (t, at) = SystemClock.uptimeMillis() to IntArray(2).also { v.getLocationInWindow(it) }
        val e = MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0)
        v.rootView.dispatchTouchEvent(e); e.recycle()
    }

    /** [v] fills the activity's page. */
    private fun show(v: View) {
        activity.setContentView(v)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun rulerReadsCentimetresFromTheScreenDensity() {
        val ruler = RulerView(activity, null)
        show(ruler)
        val dm = activity.resources.displayMetrics
        // 30 mm left of the right edge and 45 mm down from the top
        touch(ruler, MotionEvent.ACTION_DOWN, ruler.width - 30 * dm.xdpi / 25.4f, 45 * dm.ydpi / 25.4f)
        assertEquals(3.0f, ruler.measuredX, 0.01f)
        assertEquals(4.5f, ruler.measuredY, 0.01f)
        // a touch beyond the view is held at its edge
        touch(ruler, MotionEvent.ACTION_MOVE, -50f, 5000f)
        assertEquals(ruler.width / (dm.xdpi / 25.4f) / 10, ruler.measuredX, 0.01f)
    }

    @Test
    fun protractorReportsTheDraggedAngleAndResetsTo90() {
        val dial = ProtractorView(activity, null)
        val angles = mutableListOf<Int>()
        dial.setOnAngleChangeListener(object : AngleChangeHandler { override fun onAngleChange(angle: Int) { angles += angle } })
        show(dial)
        val r = dial.radius.toFloat()
        // grab the upright hand, then drag it along the 45° direction (towards the left baseline)
        touch(dial, MotionEvent.ACTION_DOWN, r, 10f)
        val a = Math.toRadians(45.0)
        touch(dial, MotionEvent.ACTION_MOVE, (r - r * 0.8 * Math.cos(a)).toFloat(), (r - r * 0.8 * Math.sin(a)).toFloat())
        assertEquals(45, angles.last())
        dial.updateGeometry()
        assertEquals(90, dial.angle)
    }

    @Test
    fun decibelMeterTurnsTheMicrophonePeakIntoDecibels() {
        val meter = DecibelMeterView(activity, null)
        AmplitudeRecorder.amplitude = 1000
        activity.setContentView(meter)   // attaching starts the recorder and the first sample
        assertEquals(60L, meter.decibelValue)
        assertEquals(60 / 1.22f * 3, meter.needleAngle, 0.01f)
        AmplitudeRecorder.amplitude = 1  // silence keeps the last reading
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(60L, meter.decibelValue)
        AmplitudeRecorder.amplitude = 32767
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(90L, meter.decibelValue)
        activity.setContentView(View(activity))  // detaching stops sampling
        assertEquals(null, meter.recorder)
    }

    @Test
    fun polygonAreaFromOneKnownSideAndFromAHeight() {
        val poly = PolygonView(activity, null)
        show(poly)
        poly.imageBounds.set(0f, 0f, 700f, 700f)
        var clicked = -1
        poly.setOnBorderClickListener(object : PolygonView.BorderListener {
            override fun onBorderClick(index: Int) { clicked = index }
            override fun onPointsChanged(undoPointsSize: Int, pointsSize: Int) {}
        })
        // a 300 x 400 px rectangle, closed by tapping its first corner again
        for ((x, y) in listOf(100f to 100f, 400f to 100f, 400f to 500f, 100f to 500f, 102f to 101f)) Screen.tap(poly, x, y)
        assertTrue(poly.isClosed)
        Screen.tap(poly, 250f, 102f)          // the top side
        assertEquals(0, clicked)
        poly.setLastBorderLengthInPhysicWord(3f)   // it is 3 units long
        assertEquals(12.0, poly.calculateArea(true), 1e-3)
        val byHeight = PolygonView(activity, null)
        byHeight.points.addAll(listOf(android.graphics.PointF(0f, 0f), android.graphics.PointF(200f, 0f), android.graphics.PointF(200f, 100f), byHeight.closePoint))
        byHeight.setMeasuredHeight(2f)              // 100 px tall is 2 units
        assertEquals(4.0, byHeight.calculateArea(false), 1e-3)
    }
}
