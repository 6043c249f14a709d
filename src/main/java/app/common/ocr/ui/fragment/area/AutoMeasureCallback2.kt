/*
 * Turns camera measurement events into results for an AutoMeasureFragment. A saved photo path is
 * kept first. Each height measured after that either becomes a height record or opens the area
 * screen with that path. The fragment's needsRestart flag is cleared when a photo is saved and set
 * after each result. Step and phase changes both end up in the fragment's currentStep.
 */
package app.common.ocr.ui.fragment.area

import app.measure.camera.core.callback.MeasureCallback
import app.main.ui.databinding.ToggleRowBinding
import android.util.Log
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment
import router.common.base.nav.builder.RouteBuilder

class AutoMeasureCallback2(val fragment: AutoMeasureFragment) :
    MeasureCallback {

    var imagePath: String? = null

    override fun onPhotoSaved(path: String?) {
        imagePath = path
        fragment.needsRestart = false
    }

    override fun onMeasured(height: Float) {
        // Without a saved photo the height is dropped. The path is never cleared, so later heights
        // reuse the last photo.
        imagePath?.let {
            if (fragment.mOcrType == RCOcrType.HeightMeasure) {
                // For example, 1.234 becomes "1.23", followed by the unit's text.
                val displayText = "物体高度：${String.format("%.2f", height)}" + fragment.unit.unit
                fragment.heightViewModel.saveHeightRecord(it, displayText)
            } else {
                RouteBuilder.build("/app/AUTO_MEASURE_AREA")
                    .withFloat("height", height)
                    .withSerializable("unit", fragment.unit)
                    .withString("path", it)
                    .withBoolean(
                        "isLeft", (fragment.mDataBinding as ToggleRowBinding).switchButton.isLeft
                    ).navigation(fragment.baseActivity)
            }
            fragment.needsRestart = true
        }
    }

    override fun onMeasureStepChange(step: Int) {
        Log.d("AutoMeasureFragment", "onMeasureStepChange() called with: step = $step")
        fragment.currentStep.value = step
    }

    /**
     * The camera button moved the measurement on to [phase]: the step text and its tip follow it.
     */
    override fun onPhaseChanged(phase: Int) {
        // Forwarding keeps phase and step changes on a single path into currentStep.
        onMeasureStepChange(phase)
    }

}
