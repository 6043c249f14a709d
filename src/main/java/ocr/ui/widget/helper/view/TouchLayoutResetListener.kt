/*
 * Animator listener that acts only on cancel: it restores the TouchLayout to full opacity and the
 * given start translation. A normal finish leaves the animated values as they are.
 */
package ocr.ui.widget.helper.view

import android.animation.Animator

import com.solnoren.aiocr.ui.view.TouchLayout

class TouchLayoutResetListener(
    val layout: TouchLayout,
    val startX: Float,
    val startY: Float
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        layout.alpha = 1f
        layout.translationX = startX
        layout.translationY = startY
        // Drops the layout's reference to the cancelled set.
        layout.animatorSet = null
    }

    override fun onAnimationRepeat(animation: Animator) {}

}
