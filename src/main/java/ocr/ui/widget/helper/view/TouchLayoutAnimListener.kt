/*
 * Clears the touch layout's animatorSet reference when an animation ends, so the layout no longer
 * holds the finished set; other events do nothing.
 */
package ocr.ui.widget.helper.view

import android.animation.Animator

import com.solnoren.aiocr.ui.view.TouchLayout

class TouchLayoutAnimListener (val layout: TouchLayout): Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator){
        layout.animatorSet = null;
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
