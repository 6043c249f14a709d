/*
 * Drives the level, compass and decibel meter views without the app's navigation. Each test
 * inflates a layout into a bare Activity and, for the sensor screens, sets the listener that the
 * fragment would set. The fields register shadow accelerometer and magnetometer sensors with
 * Robolectric's SensorManager. send() then hands a made-up event to every registered listener, so
 * the text can be checked straight after. The decibel test writes a WAV file and puts its path in
 * the ShadowMicrophone.SOUND system property, which a finally block clears again.
 */
package app.common.ocr.ui.fragment.area

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.core.ocr.ui.viewmodel.AppContextHolder
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import app.main.ui.databinding.CompassBinding
import app.main.ui.databinding.LevelBinding
import com.solnoren.aiocr.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import android.graphics.Color
import com.bravotra.mesurecore.view.DecibelMeterView
import com.solnoren.aiocr.host.ShadowMicrophone
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/** The spirit level and compass screens show what the phone's sensors report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LevelCompassMeasureTest {

    /**
     * JUnit makes a new instance for each test, so every test gets fresh sensor objects. They all
     * share the application's SensorManager.
     */
    private val sm = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    @Before
    fun setUp() {
        // Points the shared holder at this test's application and sets any prefs held from an
        // earlier test to null.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // Both sensors are added before any screen is built in the tests.
        shadowOf(sm).addSensor(accel)
        shadowOf(sm).addSensor(magnet)
    }

    /**
     * Builds one SensorEvent for sensor s. The vararg arrives as the FloatArray that setValues
     * takes.
     */
    private fun send(s: Sensor, vararg v: Float) =
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build())

    @Test
    fun levelShowsTiltFromGravity() {
        // the level screen's layout and binding, wired as LevelMeasureItem.initView wires them
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a null parent, the root's layout params are not applied. The binding is built
        // directly, with no DataBindingComponent.
        val binding = LevelBinding(null, LayoutInflater.from(activity).inflate(R.layout.fragment_level_meter, null))
        // This listener is what writes binding.valueText. With no fragment here, nothing else
        // would set it.
        binding.levelView.setOnLevelChangeListener(LevelListener(binding))
        activity.setContentView(binding.root)
        // Lets the work posted while attaching run before the first event is sent.
        shadowOf(Looper.getMainLooper()).idle()
        val g = 9.81f
        // phone tipped 30° about its x axis, flat the other way
        send(accel, 0f, g * 0.5f, g * Math.sqrt(3.0).toFloat() / 2)
        // The readings (0, 4.905, 8.496): atan2(4.905, 8.496) is 30°, and the x part 0 gives 0°.
        // Note the two spaces between the parts.
        assertEquals("X: 0.0°  Y: 30.0°", binding.valueText.text.toString())
    }

    @Test
    fun compassShowsHeadingFromMagneticField() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = CompassBinding(null, LayoutInflater.from(activity).inflate(R.layout.fragment_compass_layout, null))
        binding.compass.setOnCompassChangeListener(CompassListener(binding))
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        // lying flat, top edge pointing east: magnetic north is to the phone's left
        send(accel, 0f, 0f, 9.81f)
        // A negative x puts magnetic north toward the phone's left. With the top edge pointing
        // east, that is a heading of 90°. The z part points down and leaves the heading of a flat
        // phone unchanged.
        send(magnet, -22f, 0f, -40f)
        // The heading label is a direction word followed by the whole degrees.
        assertEquals("东 90°", binding.titleText.text.toString())
    }

    @Test
    fun decibelMeterShowsTheLevelOfWhatTheMicrophoneHears() {
        // a second of sound whose peak is 1000: 60 dB as the meter computes it
        val pcm = ByteBuffer.allocate(16000).order(ByteOrder.LITTLE_ENDIAN).apply { repeat(8000) { putShort(if (it % 20 < 10) 1000 else -1000) } }.array()
        // 8000 sixteen-bit little-endian samples at 8000 Hz make 16000 bytes, one second. Their
        // sign flips every 10 samples and the size is always 1000. 20·log10(1000) = 60.
        val wav = File.createTempFile("room", ".wav").apply {
            AudioSystem.write(AudioInputStream(pcm.inputStream(), AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, this)
        }
        System.setProperty(ShadowMicrophone.SOUND, wav.path)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // Per the comment, inflating this layout starts the recorder, so no further call is
            // needed.
            activity.setContentView(R.layout.decibel_meter)   // the meter's page; it starts the recorder
            val meter = activity.findViewById<DecibelMeterView>(R.id.decibel_view)
            // Runs 500 ms of simulated time so the meter takes its next sample.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))   // its next sample, half a second on
            assertEquals(60L, meter.decibelValue)
            // An alpha of 255 means the number is drawn fully opaque.
            assertEquals(255, Color.alpha(meter.textColor))   // the number shows
        } finally {
            // Runs even if an assertion fails, so a later test does not find the property set.
            System.clearProperty(ShadowMicrophone.SOUND)
        }
    }
}
