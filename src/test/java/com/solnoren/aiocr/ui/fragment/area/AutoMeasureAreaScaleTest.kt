package com.solnoren.aiocr.ui.fragment.area

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import app.common.ocr.ui.fragment.area.AreaMeasureButtonsListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.PolygonPanelBinding
import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.AreaUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    private fun tap(view: PolygonView, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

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
        pv.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        )
        pv.layout(0, 0, 400, 400)
        pv.imageBounds.set(0f, 0f, 400f, 400f)

        // a triangle 200 px wide and 300 px tall
        tap(pv, 100f, 50f)
        tap(pv, 300f, 350f)
        assertEquals(true, binding.btnUndo.isEnabled)
        assertEquals(0.6f, binding.btnComplete.alpha)
        tap(pv, 100f, 350f)
        assertEquals(1f, binding.btnComplete.alpha)
        tap(pv, 102f, 52f)
        assertEquals(true, pv.isClosed)
        assertEquals(0.6f, binding.btnComplete.alpha)

        // 300 px = 3 m: 0.01 m per pixel, the triangle is 2 m x 3 m / 2
        assertEquals(3.0, pv.polygonArea, 1e-6)
        assertEquals("m", pv.unitTypeString)
    }
}
