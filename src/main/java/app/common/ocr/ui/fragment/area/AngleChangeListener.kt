package app.common.ocr.ui.fragment.area

import app.feature.measure.protractor.page.angle.AngleChangeHandler
import app.main.ui.databinding.ProtractorBinding2

/**
 * Shows the protractor's angle in the page's value text.
 */
class AngleChangeListener(private val fragment: AngleMeasureItem) : AngleChangeHandler {
    override fun onAngleChange(angle: Int) {
        (fragment.mDataBinding as ProtractorBinding2).valueText.text = "$angle°"
    }
}
