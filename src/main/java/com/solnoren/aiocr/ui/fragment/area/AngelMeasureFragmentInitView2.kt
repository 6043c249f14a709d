/*
 * Wraps an AngelMeasureFragment as a no-argument function whose each call refreshes the fragment's
 * protractor view. Geometry is updated before invalidate so the redraw uses it, and the angle
 * report is skipped when no listener is set.
 */
package com.solnoren.aiocr.ui.fragment.area

import app.module.main.ui.measure.angle.AngelMeasureFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AngelMeasureFragmentInitView2(
    private val fragment: AngelMeasureFragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = this.fragment
        // Recompute the protractor, redraw it and report the current angle
        owner.binding.protractorView.apply protractorview@{
            updateGeometry()
            invalidate()
            listener?.onAngleChanged(this.angle)
        }
        return Unit
    }
}
