/*
 * Hosts PictureProcessingHomeFragment for OldPhotoRepair in a small BetterBaseActivity subclass,
 * taps the left example image, and checks the comparison view by drawing it into a bitmap. The
 * expected colours are the centre pixels of the example's second before and after drawables, found
 * through UIDataProvider. Native graphics mode is set so real pixels are drawn and can be read
 * back.
 */
package com.solnoren.aiocr.tools

import com.solnoren.aiocr.Screen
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

    /**
     * createFragment is overridden so the base activity hosts this fragment with OldPhotoRepair
     * under paramOne.
     */
    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = PictureProcessingHomeFragment().apply {
            arguments = Bundle().apply { putSerializable("paramOne", RCOcrType.OldPhotoRepair) }
        }
    }

    /**
     * Decodes a drawable resource and returns its centre pixel as an ARGB int, e.g. the pixel at
     * (100, 50) for a 200x100 image.
     */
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
        // Waits for layout so the view has a size to draw into.
        idleUntil { view.width > 0 }

        // After this tap the right triangle must show and the left one must be INVISIBLE.
        Screen.tap(screen.mLeftImage)
        idleUntil { screen.mRightTriangle.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, screen.mLeftTriangle.visibility)
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // draw() renders the view's current content into the bitmap without a real screen.
        view.draw(Canvas(shot))
        // the original sits left of the divider, the repaired picture right of it
        assertEquals(colourOf(example.originDrawableRes2), shot.getPixel(view.width / 4, view.height * 2 / 3))
        // Samples at a quarter and three quarters of the width, two thirds down: for a 400x300
        // view that is (100, 200) and (300, 200).
        assertEquals(colourOf(example.repairedDrawableRes2), shot.getPixel(view.width * 3 / 4, view.height * 2 / 3))
    }
}
