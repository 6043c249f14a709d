/*
 * Drives MotionSensorDetector with events from Robolectric's shadow SensorManager and records what
 * it reports to onMotion and onLightChange. The detector gets its manager and callback before
 * register(). The test sets lastAccelTime and lastLightTime itself to put each sample at a chosen
 * gap from the last one, so nothing waits in real time.
 */
package app.sensor.motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.sensor.callback.SensorCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The AR screens' shake and low-light tips, fed by the accelerometer and light sensor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotionSensorDetectorTest {

    @Test
    fun shakeAndDarknessTriggerOncePerSecond() {
        val sm = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        shadowOf(sm).addSensor(accel); shadowOf(sm).addSensor(light)
        val motions = mutableListOf<Pair<Float, Boolean>>(); val lights = mutableListOf<Pair<Float, Boolean>>()
        // 80f matches the 80 lux light threshold the checks below use, and 500f the value the
        // first shake's scalar must reach.
        val detector = MotionSensorDetector(80f, 500f)
        detector.sensorManager = sm
        // Only onMotion and onLightChange record anything, since these checks read no other
        // callback.
        detector.callback = object : SensorCallback {
            override fun onStateChanged(state: Int) {}
            override fun onValueChanged(value: Double) {}
            override fun onDeltaChanged(delta: Double) {}
            override fun onReset() {}
            override fun onAverageChanged(average: Double) {}
            override fun onMotion(scalar: Float, trigger: Boolean) { motions += scalar to trigger }
            override fun onLightChange(scalar: Float, trigger: Boolean) { lights += scalar to trigger }
        }
        detector.register()
        // Builds one event for sensor s and hands it to every listener registered on the shadow
        // manager.
        fun send(s: Sensor, vararg v: Float) =
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build())

        // Backdating the last sample by 100 ms gives the first reading a gap long enough to count,
        // without sleeping.
        detector.lastAccelTime = System.currentTimeMillis() - 100
        send(accel, 0f, 0f, 9.8f)                 // a jump of 9.8 m/s² in ~100 ms: a shake
        assertTrue(motions.single().second)
        assertTrue(motions.single().first >= 500f)
        send(accel, 0f, 0f, 9.8f)                 // within 70 ms of the last sample: dropped
        assertEquals(1, motions.size)
        // Backdating again gets past the 70 ms drop, so only the 1 s cool-down can hold back the
        // trigger.
        detector.lastAccelTime -= 100
        send(accel, 0f, 9.8f, 0f)                 // another shake, but within the 1 s cool-down
        assertFalse(motions.last().second)

        // Resetting to 0 puts the previous light sample far enough back that this reading is not
        // skipped.
        detector.lastLightTime = 0
        send(light, 20f)                          // 20 lux is below the 80 lux threshold
        assertEquals(20f to true, lights.single())
        detector.lastLightTime = 0
        // 300 lux is above 80, so the reading is still reported, but with trigger false.
        send(light, 300f)
        assertEquals(300f to false, lights.last())
    }
}
