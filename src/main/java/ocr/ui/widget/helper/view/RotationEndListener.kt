/*
 * Animator listener that only reacts to an animation's end, by posting a RotateLayoutTask for its
 * RotationLayout.
 */
package ocr.ui.widget.helper.view

import android.animation.Animator

import com.solnoren.aiocr.ui.view.RotationLayout

class RotationEndListener(val layout: RotationLayout) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android's Animator also calls this after a cancel, so a cancelled rotation still queues the
     * task.
     */
    override fun onAnimationEnd(animation: Animator) {
        layout.post(RotateLayoutTask(layout))
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
