package com.solnoren.aiocr.ui.fragment.area

import android.os.Bundle
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import app.common.ocr.ui.fragment.area.AreaMeasureButtonsListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.PolygonPanelBinding
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.R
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
 * Area of a shape on the photo taken while measuring a height: once the polygon is closed, the
 * page scales it by the measured height (its vertical extent) in the measured unit, and the
 * buttons follow the drawing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoMeasureAreaScaleTest {

    @Test
    fun closedShapeIsScaledByTheMeasuredHeight() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // what the height page hands over: 3 m measured, object on the ground
        val page = AutoMeasureAreaFragment().apply {
            arguments = Bundle().apply {
                putFloat("height", 3f)
                putSerializable("unit", AreaUnit.M)
                putBoolean("isLeft", true)
                putString("path", "")
            }
        }
        val binding = PolygonPanelBinding(null, LayoutInflater.from(app).inflate(R.layout.activity_polygon, null))
        page.mDataBinding = binding
        val pv = binding.polygonView
        pv.setOnBorderClickListener(AreaMeasureButtonsListener(page))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)   // on the screen
        shadowOf(Looper.getMainLooper()).idle()
        pv.imageBounds.set(0f, 0f, 400f, 400f)

        // a triangle 200 px wide and 300 px tall
        Screen.tap(pv, 100f, 50f)
        Screen.tap(pv, 300f, 350f)
        assertEquals(true, binding.btnUndo.isEnabled)
        assertEquals(0.6f, binding.btnComplete.alpha)
        Screen.tap(pv, 100f, 350f)
        assertEquals(1f, binding.btnComplete.alpha)
        Screen.tap(pv, 102f, 52f)
        assertEquals(true, pv.isClosed)
        assertEquals(0.6f, binding.btnComplete.alpha)

        // 300 px = 3 m: 0.01 m per pixel, the triangle is 2 m x 3 m / 2
        assertEquals(3.0, pv.polygonArea, 1e-6)
        assertEquals("m", pv.unitTypeString)
    }
}
