package com.solnoren.aiocr.ui.fragment.camera

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.BaseRecyclerPageBinding
import app.main.ui.databinding.CameraSettingsBinding
import app.ocr.scanner.AppComponentImpl
import com.app.shared.ui.lifecycle.ActivityViewModelFactories
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.RCPagesFragment
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The ID-scan camera: its page strip offers the six kinds of card, and a tap picks one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = IdScanPagesTest.App::class, qualifiers = "w360dp-h720dp-xhdpi")
class IdScanPagesTest {

    /** The app's own injection component, as Hilt_RecognizeApp builds it. */
    class App : Application(), GeneratedComponentManager<Any> {
        private val manager = ApplicationComponentManager {
            AppContextHolder.viewModelFactoryProvider = ActivityViewModelFactories::createFactory
            AppComponentImpl(ApplicationContextModule(this))
        }
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun pickAPageOfTheIdScanCamera() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val intent = Intent(app, MainFunctionActivity::class.java)
            .putExtra("bean", RCFuncBean.OCR_ID_SCAN)
            .putExtra("ocrType", RCOcrType.PapersIdForeground)
        val activity = Robolectric.buildActivity(MainFunctionActivity::class.java, intent).setup().get()
        idle()
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        val pages = camera.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>().single()
        val strip: RecyclerView = (pages.mDataBinding as BaseRecyclerPageBinding).rvPages
        assertEquals(6, strip.adapter!!.itemCount)

        // the placeholder layout gives the strip no height of its own: lay it out as one row
        strip.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY)
        )
        strip.layout(0, 0, 720, 120)
        strip.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertEquals(3, pages.pageIndex)
        (camera.mDataBinding as CameraSettingsBinding).btnStart.performClick()
        idle()
        assertEquals(pages.getString(com.solnoren.aiocr.R.string.label_photo_passport), (pages.mDataBinding as BaseRecyclerPageBinding).tvPhotoTip.text.toString())
    }
}
