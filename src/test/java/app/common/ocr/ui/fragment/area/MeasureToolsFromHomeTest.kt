/*
 * Opens the ruler, compass, level and decibel meter from the home screen's tool menu and checks
 * each page's reading. start() builds MainActivity and taps a tile. opened() drains the queue of
 * started activities for the first intent that carries KEY_FRAGMENT_PATH, and open() checks that
 * path and builds ContainerActivity from it to reach its one fragment. The AmplitudeRecorder
 * shadow is installed for the whole class, and its static amplitude feeds the decibel test. idle()
 * also sets the click gate's lastClickTime back to 0, so the gate does not hold back the next tap.
 */
package app.common.ocr.ui.fragment.area

import android.Manifest
import android.content.pm.PackageManager.*
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.*
import app.ocr.data.source.local.AppSettings
import com.bravotra.mesurecore.view.MeasureViewsTest.AmplitudeRecorder
import com.bravotra.mesurecore.view.RulerView
import com.solnoren.aiocr.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** The ruler, compass, spirit level and decibel meter opened from the measuring menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AmplitudeRecorder::class])
class MeasureToolsFromHomeTest {

    private fun idle() {
        // Ten rounds of 100 ms on the looper give one simulated second in all. The 20 ms real
        // sleeps give background threads time to post their results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // click gate
    }

    private fun start(type: RCOcrType): MainActivity {
        AppSettings.allowedProtocol = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); menu(it, type) }
    }

    private fun menu(main: MainActivity, type: RCOcrType) {
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == type })
        idle()
    }

    /**
     * generateSequence ends at the first null, that is, an empty queue. Intents without a fragment
     * path are removed and skipped. Each call uses up what it reads, so a second call does not see
     * the same intent again.
     */
    private fun opened(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.getStringExtra(KEY_FRAGMENT_PATH) != null }

    /**
     * !! fails when the tap opened no tool page. single() below fails unless the container holds
     * exactly one fragment.
     */
    private fun open(type: RCOcrType, path: String) = opened(start(type))!!.let {
        assertEquals(path, it.getStringExtra(KEY_FRAGMENT_PATH))
        Robolectric.buildActivity(ContainerActivity::class.java, it).setup().get().supportFragmentManager.fragments.single()
    }

    @Test
    fun rulerReadsCentimetres() {
        val ruler: RulerView = open(RCOcrType.RuleMeasure, "/app/RULE_MEASURE").requireView().findViewById(R.id.ruler_view)
        val dm = ruler.resources.displayMetrics
        // Millimetres become pixels at dpi/25.4 px per mm. At 320 dpi, 30 mm is 378 px, and the x
        // is counted from the right edge.
        Screen.tap(ruler, ruler.width - 30 * dm.xdpi / 25.4f, 45 * dm.ydpi / 25.4f)
        Screen.png("ruler.png")
        // 30 mm reads as 3.0 cm and 45 mm as 4.5 cm, each within 0.01.
        assertEquals(3.0f, ruler.measuredX, 0.01f)   // 30 mm from the right edge, 45 mm down
        assertEquals(4.5f, ruler.measuredY, 0.01f)
    }

    @Test
    fun compassShowsTheHeading() {
        val sm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        // Makes both sensors and adds each to the shadow manager before the compass page is
        // opened.
        val (accel, magnet) = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).map { ShadowSensor.newInstance(it).also(sm::addSensor) }
        fun send(s: Sensor, vararg v: Float) = sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build())
        val compass = open(RCOcrType.MeasureZnz, "/app/MEASURE_COMPASS") as CompassMeasureItem
        send(accel, 0f, 0f, 9.81f)   // lying flat, top edge pointing east
        send(magnet, -22f, 0f, -40f)
        Screen.png("compass.png")
        // These are the same readings that LevelCompassMeasureTest turns into a heading of 90°.
        assertEquals("东 90°", (compass.mDataBinding as CompassLayoutBinding).titleText.text.toString())
    }

    @Test
    fun levelShowsTheTilt() {
        val sm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sm::addSensor)
        val level = open(RCOcrType.MeasureSpy, "/app/MEASURE_LEVEL") as LevelMeasureItem
        // 4.905 = 9.81·sin 30° and 8.496 ≈ 9.81·cos 30°, so gravity shows a tilt of 30° about x.
        sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setValues(floatArrayOf(0f, 4.905f, 8.496f)).build())
        Screen.png("level.png")
        assertEquals("X: 0.0°  Y: 30.0°", (level.mDataBinding as LevelMeterBinding).valueText.text.toString())   // tipped 30° about x
    }

    private fun answerMicrophone(main: MainActivity, result: Int) {
        // Takes the first child of the latest dialog's content view, the explanation view, whose
        // binding holds the allow button.
        val explain = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Screen.png("decibel-ask.png")
        Screen.tap(DataBindingUtil.findBinding<ItemGridBinding>(explain)!!.bottomText)   // "allow"
        idle()
        val asked = shadowOf(main).lastRequestedPermission
        // The request must be for RECORD_AUDIO alone.
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        // Grants the permission only when the result says granted, so permission checks agree with
        // the result delivered next.
        if (result == PERMISSION_GRANTED) shadowOf(main).grantPermissions(*asked.requestedPermissions)
        // No system permission dialog runs here, so the result goes to the activity by hand.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun decibelMeterOnceAllowed() {
        val main = start(RCOcrType.MeasureDb)
        answerMicrophone(main, PERMISSION_DENIED)
        // After a refusal, no intent with a fragment path was started.
        assertNull(opened(main))   // refused: the meter stays closed

        // Set before the menu is tapped again, so the meter's first sample reads 1000.
        AmplitudeRecorder.amplitude = 1000
        menu(main, RCOcrType.MeasureDb)
        answerMicrophone(main, PERMISSION_GRANTED)
        // The intents from the refused attempt were already drained above, so this finds the new
        // page.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, opened(main)).setup().get().supportFragmentManager.fragments[0]
        val meter = ((page as DecibelMeasureFragment).mDataBinding as DecibelMeterBinding2).decibelMeter
        Screen.png("decibel.png")
        // 20·log10(1000) = 60.
        assertEquals(60L, meter.decibelValue)   // a peak of 1000 is 60 dB
        // amplitude is static and shared with every test under this shadow.
        AmplitudeRecorder.amplitude = 0
    }
}
