package com.solnoren.aiocr.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ComparisonPanelBinding
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.docs.idleUntil
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingHomeFragment
import com.solnoren.frame.base.BetterBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Photo repair home: tapping the second example puts its before/after pair into the comparison view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureComparisonTest {

    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = PictureProcessingHomeFragment().apply {
            arguments = Bundle().apply { putSerializable("paramOne", RCOcrType.OldPhotoRepair) }
        }
    }

    private fun colourOf(res: Int): Int {
        val bitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().resources, res)
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun secondExampleIsCompared() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val page = activity.fragment as PictureProcessingHomeFragment
        val screen = page.mDataBinding as ComparisonPanelBinding
        val example = UIDataProvider.getPictureProcessingExample(RCOcrType.OldPhotoRepair)
        val view = screen.mComparisonImage
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 300)

        screen.mLeftImage.performClick()
        idleUntil { screen.mRightTriangle.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, screen.mLeftTriangle.visibility)
        val shot = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // the original sits left of the divider, the repaired picture right of it
        assertEquals(colourOf(example.originDrawableRes2), shot.getPixel(100, 200))
        assertEquals(colourOf(example.repairedDrawableRes2), shot.getPixel(300, 200))
    }
}
