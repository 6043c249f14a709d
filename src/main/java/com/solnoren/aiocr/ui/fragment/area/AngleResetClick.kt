package com.solnoren.aiocr.ui.fragment.area

import android.view.View
import app.common.ocr.ui.fragment.area.AngleMeasureItem
import app.feature.measure.protractor.page.angle.AngleChangeHandler
import app.main.ui.databinding.ProtractorBinding2

/**
 * Tapping the label puts the protractor's hand back to 90° and reports that angle.
 */
class AngleResetClick(private val fragment: AngleMeasureItem) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.mDataBinding as ProtractorBinding2).protractorView.apply {
            updateGeometry()
            invalidate()
            (listener as? AngleChangeHandler)?.onAngleChange(angle)
        }
    }
}
