/*
 * Starts a capture with the fragment's current rotation once the add-image animation ends, then
 * makes the divider no longer clickable.
 */
package app.ocr.main.ui.fragment

import android.animation.Animator

import com.solnoren.aiocr.ui.fragment.RCAddImageFragment

class AddImageAnimListener(
    val fragment: RCAddImageFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // The capture gets a new empty list each time, and it runs only after the animation has
        // fully finished.
        fragment.startCapture(
            fragment.getCurrentRotation(),
            ArrayList()
        )
        fragment.binding.divider.isClickable = false
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
