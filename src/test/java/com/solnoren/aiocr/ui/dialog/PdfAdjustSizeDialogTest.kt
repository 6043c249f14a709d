package com.solnoren.aiocr.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.bean.RCPdfSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tapping the A3 row of the PDF size dialog and confirming stores A3 in the record's PDF settings
 * and hands those settings back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfAdjustSizeDialogTest {

    @Test
    fun chosenSizeIsStoredAndHandedBack() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = RCPdfConfig()
        var handedBack: RCPdfConfig? = null
        val dialog = PdfAdjustSizeDialog(config) { handedBack = it }
        dialog.show(activity.supportFragmentManager, "adjust_size")
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.dataBinding.rvSize
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        dialog.dataBinding.btnRight.performClick()

        assertSame(config, handedBack)
        assertEquals(RCPdfSize.A3, config.size)
    }
}
