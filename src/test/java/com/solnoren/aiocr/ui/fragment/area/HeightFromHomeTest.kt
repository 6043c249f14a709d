package com.solnoren.aiocr.ui.fragment.area

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.WindowManager
import android.os.Looper
import androidx.camera.core.impl.ImageFileDevice
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.PolygonPanelBinding
import app.main.ui.databinding.SearchBannerBinding2
import app.main.ui.databinding.SettingsBaseBinding
import app.main.ui.databinding.ToggleRowBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.io.File
import java.time.Duration

/** Height from the home entry: the eye height is asked first; the measuring page leads through its steps to the saved record, or on to the area drawn on its photo. */
@RunWith(RobolectricTestRunner::class)
class HeightFromHomeTest {

    private fun idle() {
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    /** Each step's tip opens over the page, closed by its button. */
    private fun closeStepTip() {
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        Screen.tap(tip.findViewById(com.solnoren.aiocr.R.id.json_close_button))
        idle()
    }

    /** From the home entry through the eye height and the three camera presses; gives the page measured. */
    private fun measureHeight(type: RCOcrType): ContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val photo = File(app.cacheDir, "tree.png").apply { outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        val sm = app.getSystemService(SensorManager::class.java)
        val (accel, magnet) = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER) to ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sm).addSensor(accel); shadowOf(sm).addSensor(magnet)
        fun tilt(vararg g: Float) = listOf(magnet to floatArrayOf(0f, 22f, -40f), accel to g).forEach { (s, v) ->
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build()) }
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == type })
        idle()
        val tipPage = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val tip = (tipPage.supportFragmentManager.fragments.single() as AutoMeasureTipFragment).mDataBinding as SearchBannerBinding2
        Screen.png("height-tip.png")
        // the unit list opens above its row (no room below it): each unit can be picked, the last one too
        fun pickUnit(id: Int) {
            Screen.tap(tip.btnPop); idle()
            val list = Screen.windows().last()
            assertTrue((list.layoutParams as WindowManager.LayoutParams).y + list.height <= list.resources.displayMetrics.heightPixels)
            Screen.tap(list.findViewById(id)); idle()
        }
        pickUnit(com.solnoren.aiocr.R.id.btn_km)
        assertEquals("千米(km)", tip.counterText.text.toString())
        pickUnit(com.solnoren.aiocr.R.id.btn_cm)
        Screen.tap(tip.hintText)
        idle()
        assertEquals("请先输入您的身高", ShadowToast.getTextOfLatestToast())
        tip.searchInput.setText("160")   // in cm, the unit the page starts with
        Thread.sleep(550)   // the button takes one tap in 500 ms
        Screen.tap(tip.hintText)
        idle()

        val toMeasure = shadowOf(tipPage).nextStartedActivity
        assertEquals("/app/AUTO_MEASURE_HEIGHT", toMeasure.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, toMeasure).setup().get().also { idle() }
        val b = (page.supportFragmentManager.fragments.single() as AutoMeasureFragment).mDataBinding as ToggleRowBinding
        val shot = (page.supportFragmentManager.fragments.single() as AutoMeasureFragment).mFragment.listener as app.common.ocr.ui.fragment.area.AutoMeasureCallback2
        assertEquals("160.0", b.titleView.text.toString())
        assertEquals("步骤1：手机垂直地面拍摄物体的 整体图", b.subtitleView.text.toString())
        Screen.png("height-measure.png")
        closeStepTip()
        Screen.tap(b.rightPanel)   // the photo of the whole object
        var n = 0
        do idle() while (shot.imagePath == null && n++ < 200)   // saved on the camera's own thread, which reads the photo setting
        System.clearProperty(ImageFileDevice.PROPERTY)
        assertEquals("步骤2：将靶心对准物体 底部 后按下", b.subtitleView.text.toString())
        closeStepTip()
        tilt(0f, 8.5f, 4.9f)   // aimed down at the bottom: 60 degrees from the vertical
        Screen.tap(b.rightPanel)
        idle()
        assertEquals("步骤3：将靶心对准物体 顶部 后按下", b.subtitleView.text.toString())
        closeStepTip()
        tilt(0f, 8.5f, -4.9f)   // turned over, aimed up at the top: 30 degrees above the horizon
        Thread.sleep(550)
        Screen.tap(b.rightPanel)
        idle()
        return page
    }

    @Test
    fun eyeHeightThenTheMeasuringStepsToTheRecord() {
        // eyes at 160 cm, 277 cm away: the top stands 160 cm above the eyes
        val preview = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(measureHeight(RCOcrType.HeightMeasure)).nextStartedActivity).setup().get()
        val shown = (preview.supportFragmentManager.fragments.single() as AreaMeasurePreviewFragment).mDataBinding as SettingsBaseBinding
        idle()
        Screen.png("height-preview.png")
        assertEquals("物体高度：320.00cm", shown.labelText.text.toString())
    }

    @Test
    fun areaDrawnOnThePhotoOfTheMeasuredHeight() {
        val toArea = shadowOf(measureHeight(RCOcrType.AreaMeasureAuto)).nextStartedActivity
        assertEquals("/app/AUTO_MEASURE_AREA", toArea.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, toArea).setup().get().also { idle() }
        val b = (page.supportFragmentManager.fragments.single() as AutoMeasureAreaFragment).mDataBinding as PolygonPanelBinding
        closeStepTip()
        val pv = b.polygonView
        pv.draw(Canvas(Bitmap.createBitmap(pv.width, pv.height, Bitmap.Config.ARGB_8888)))   // the screen's frame places the photo
        // a right triangle on the photo, 150 px wide and 300 px tall; its height is the object's 320 cm
        val (l, t) = pv.imageBounds.run { left + 20 to top + 50 }
        listOf(l to t, l + 150 to t + 300, l to t + 300, l to t).forEach { (x, y) -> Screen.tap(pv, x, y) }
        Screen.png("height-area.png")
        Screen.tap(b.btnMeasure)
        idle()
        val preview = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val shown = (preview.supportFragmentManager.fragments.single() as AreaMeasurePreviewFragment).mDataBinding as SettingsBaseBinding
        idle()
        assertEquals("合计面积：25600.00 cm²", shown.labelText.text.toString())
    }
}
