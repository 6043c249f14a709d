/*
 * Makes a view fully transparent when an animation ends, without changing its visibility; the
 * other callbacks are empty.
 */
package app.common.base.helper

import android.animation.Animator
import android.view.View

class HideViewOnAnimationEnd(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        view.alpha = 0f
    }

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
