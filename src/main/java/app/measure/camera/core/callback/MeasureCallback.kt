package app.measure.camera.core.callback

import app.measure.capture.MeasureFragment

/**
 * The height-measuring screen's listener of the camera fragment: the photo of the whole object,
 * the step reached (also after a reset) and the measured height.
 */
interface MeasureCallback : MeasureFragment.Listener {
    fun onMeasured(height: Float)

    fun onMeasureStepChange(step: Int)

    override fun onHeightMeasured(height: Float) = onMeasured(height)

    override fun onPhaseReset(phase: Int) = onMeasureStepChange(phase)

    override fun onAngleChanged(degrees: Float) = Unit
}
