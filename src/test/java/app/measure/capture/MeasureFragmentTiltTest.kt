/*
 * Attaches MeasureFragment to a bare FragmentActivity with a height of 1.6 and debug turned on. It
 * then feeds accelerometer and magnetometer readings through the shadow SensorManager. Lying face
 * up gives upsideDown 0 and the looking-down label at the end of debugText2. With gravity and the
 * field's z both reversed, a 180° roll, upsideDown becomes 1 and the label switches to looking up.
 * debugText1 shows the height with two decimals.
 */
package app.measure.capture

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The height-measuring camera reads the phone's tilt: facing down (normal) or turned over (looking up). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasureFragmentTiltTest {

    @Test
    fun rollBeyond150DegreesCountsAsUpsideDown() {
        val sm = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sm).addSensor(accel); shadowOf(sm).addSensor(magnet)
        fun send(s: Sensor, vararg v: Float) =
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MeasureFragment().apply { arguments = bundleOf("height" to 1.6f, "debug" to true) }
        // commitNow attaches the fragment at once. The idle below runs work posted while its view
        // is created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // lying face up
        send(magnet, 0f, 22f, -40f); send(accel, 0f, 0f, 9.81f)
        // Gravity is +9.81 on z: the screen faces up, so the camera faces down.
        assertEquals(0, fragment.upsideDown)
        assertTrue(fragment.debugText2.text.toString().endsWith("视角：俯视"))

        // turned over: roll of 180°
        send(magnet, 0f, 22f, 40f); send(accel, 0f, 0f, -9.81f)
        // With gravity at −9.81 the roll is 180°, beyond the 150° the test name gives, so the
        // phone counts as turned over.
        assertEquals(1, fragment.upsideDown)
        assertTrue(fragment.debugText2.text.toString().endsWith("视角：仰视"))
        // The 1.6 height argument appears with two decimals.
        assertTrue(fragment.debugText1.text.toString().contains("测量人身高：1.60"))
    }
}
