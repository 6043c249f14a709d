package com.solnoren.aiocr.ui.fragment.area

import android.app.Activity
import android.os.Looper
import app.common.ocr.ui.fragment.area.AreaValueChangeListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.view.AreaUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Precise area on a photo: on a closed polygon the user taps one side and enters its real length
 * with a unit; the page's length listener scales the drawing by that side, and the area follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AreaMeasureKnownSideTest {

    @Test
    fun areaFromOneSideOfKnownLength() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // the step guide animations are switched off
        AppSettings.isAreaMeasureEnabled = false

        val page = AreaMeasureFragment()
        val pv = PolygonView(app, null)
        page.polygonView = pv
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(pv)   // on the screen
        shadowOf(Looper.getMainLooper()).idle()
        // the photo fills the view
        pv.imageBounds.set(0f, 0f, 400f, 400f)
        var tappedSide = -1
        pv.setOnBorderClickListener(object : PolygonView.BorderListener {
            override fun onBorderClick(index: Int) {
                tappedSide = index
            }

            override fun onPointsChanged(undoPointsSize: Int, pointsSize: Int) {}
        })

        // a 100 x 200 px rectangle, closed by tapping its first corner again
        Screen.tap(pv, 50f, 50f)
        Screen.tap(pv, 150f, 50f)
        Screen.tap(pv, 150f, 250f)
        Screen.tap(pv, 50f, 250f)
        Screen.tap(pv, 52f, 52f)
        assertEquals(true, pv.isClosed)
        // the top side
        Screen.tap(pv, 100f, 50f)
        assertEquals(0, tappedSide)

        val lengthInput = AreaValueChangeListener(page)
        // out of range: nothing is scaled
        lengthInput.onAreaSelected(pv, "1000", AreaUnit.M)
        assertEquals(-1.0, pv.polygonArea, 0.0)
        // the top side is 2 m long: 0.02 m per pixel, the rectangle is 2 m x 4 m
        lengthInput.onAreaSelected(pv, "2", AreaUnit.M)
        assertEquals(8.0, pv.polygonArea, 1e-6)
        assertEquals("m", pv.unitTypeString)
    }
}
