package com.solnoren.aiocr.ui.fragment.area

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.camera.core.impl.ImageFileDevice
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.SettingsBaseBinding
import app.main.ui.databinding.ToggleButtonBinding
import app.ocr.data.source.local.AppSettings
import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.dialog.EditTextDialog
import com.solnoren.aiocr.ui.fragment.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.*
import java.io.File
import java.time.Duration

/** Precise area from Home: a photo, a square drawn on it, one side's real length; the preview shares and saves it. */
@RunWith(RobolectricTestRunner::class)
class AreaMeasureFromHomeTest {

    @After
    fun tearDown() {
        System.clearProperty(ImageFileDevice.PROPERTY)
        Config.prefs.edit().remove("is_cloud_control_open").remove("AreaMeasure_home_free_times").commit()
    }

    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    private fun next(from: Activity): Intent = shadowOf(from).run { idle { peekNextStartedActivity() != null }; nextStartedActivity }

    private fun tap(v: PolygonView, x: Float, y: Float) = SystemClock.uptimeMillis().let { t ->
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun squareWithTwoCentimetreSidesIsSharedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val photo = File(app.cacheDir, "floor.png").apply { outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("AreaMeasure_home_free_times", 1).commit()   // a new user's free measure
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        RouterUtils.toHomeMenu(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.AreaMeasure })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get().also { idle() }
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        shoot.mDataBinding.btnStart.performClick()   // past the demo
        idle()
        shoot.mDataBinding.btnCamera.performClick()
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, next(camera)).setup().get().also { idle() }
        val area = (crop.fragment as CropOneFragment).childFragmentManager.fragments.filterIsInstance<AreaMeasureFragment>().single()
        val pv = area.polygonView
        idle { pv.drawable != null }
        pv.draw(Canvas(Bitmap.createBitmap(pv.width, pv.height, Bitmap.Config.ARGB_8888)))   // the frame places the photo
        val b = pv.imageBounds
        val (l, t, s) = Triple(b.left + 10, b.top + 10, minOf(b.width(), b.height()) / 2)
        listOf(l to t, l + s to t, l + s to t + s, l to t + s, l to t).forEach { (x, y) -> tap(pv, x, y) }
        tap(pv, l + s / 2, t)   // the top side: its length is asked
        val input = getField<EditTextDialog>(area, "editTextDialog")
        input.binding.etFolderName.setText("2")   // in cm, the unit it starts with
        input.binding.tvSure.performClick()
        idle()
        area.btnSubmit!!.performClick()
        val toPreview = next(crop)
        assertEquals("/app/AREA_MEASURE_PREVIEW", toPreview.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, toPreview).setup().get()
        val shown = (page.fragment as AreaMeasurePreviewFragment).mDataBinding as SettingsBaseBinding
        idle { shown.labelText.text.isNotEmpty() }
        assertEquals("合计面积：4.00 cm²", shown.labelText.text.toString())

        Config.prefs.edit().putBoolean("is_cloud_control_open", true).commit()   // the paid functions opened to all
        getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        shown.footerLayout.performClick()   // share the marked photo
        val shared = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", shared.type)
        DataBindingUtil.findBinding<ToggleButtonBinding>(shown.toggleButton.getChildAt(0))!!.btnRight.performClick()
        idle()
        shown.btnSave.performClick()   // save the photo to the gallery
        idle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_save_img_success) }
        assertEquals(app.getString(R.string.msg_save_img_success), ShadowToast.getTextOfLatestToast())
    }
}
