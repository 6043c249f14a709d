package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.fragment.OcrResultSelectListener
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.frame.base.BetterBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J1 crop step: the one-page crop page hands the cropped page to its editor when "next" is pressed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CropOnePageTest {

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
    }

    @Test
    fun nextHandsThePageToTheEditor() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = activity.fragment as EditorPage
        val page = editor.childFragmentManager.fragments.single() as RCInnerCropOneFragment

        page.mDataBinding.next.performClick()

        assertEquals(RCOcrType.CameraWords, editor.selected?.ocrType)
        assertEquals(editor.photo.path, editor.selected?.originalFile)
    }

    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = EditorPage()
    }

    /** Stands where CropOneFragment sits: it holds the crop page and receives its result. */
    class EditorPage : Fragment(), OcrResultSelectListener {
        var selected: RCOcrResultBean? = null
        val photo: File by lazy {
            File(requireContext().cacheDir, "page.png").also { f ->
                f.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val page = RCInnerCropOneFragment().apply {
                arguments = bundleOf("result" to RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = photo.path))
            }
            childFragmentManager.beginTransaction().add(view.id, page).commitNow()
        }

        override fun onResultSelected(ocrResultBean: RCOcrResultBean) {
            selected = ocrResultBean
        }
    }
}
