package com.solnoren.aiocr.ui.fragment.area

import android.Manifest
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.SearchBannerBinding2
import app.main.ui.databinding.ToggleRowBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** Height from the home entry: the eye height is asked first; the measuring page then leads through its steps. */
@RunWith(RobolectricTestRunner::class)
class HeightFromHomeTest {

    private fun idle() {
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    @Test
    fun eyeHeightThenTheMeasuringSteps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        RouterUtils.toHomeMenu(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.HeightMeasure })
        idle()
        val tipPage = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val tip = (tipPage.supportFragmentManager.fragments.single() as AutoMeasureTipFragment).mDataBinding as SearchBannerBinding2
        tip.hintText.performClick()
        idle()
        assertEquals("请先输入您的身高", ShadowToast.getTextOfLatestToast())
        tip.searchInput.setText("1.6")
        Thread.sleep(550)   // the button takes one tap in 500 ms
        tip.hintText.performClick()
        idle()

        val toMeasure = shadowOf(tipPage).nextStartedActivity
        assertEquals("/app/AUTO_MEASURE_HEIGHT", toMeasure.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, toMeasure).setup().get().also { idle() }
        val b = (page.supportFragmentManager.fragments.single() as AutoMeasureFragment).mDataBinding as ToggleRowBinding
        assertEquals("1.6", b.titleView.text.toString())
        assertEquals("步骤1：手机垂直地面拍摄物体的 整体图", b.subtitleView.text.toString())
        b.rightPanel.performClick()   // the photo of the whole object
        idle()
        assertEquals("步骤2：将靶心对准物体 底部 后按下", b.subtitleView.text.toString())
    }
}
