/*
 * Animator listener for the add-image fragment that acts only on cancellation, making the
 * full-screen binding's divider unclickable; start, end and repeat do nothing.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.FullScreenBinding
import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.RCAddImageFragment

class AddImageAnimatorListener(
        private val fragment: RCAddImageFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        // The cast assumes the fragment's binding is a FullScreenBinding; any other binding type
        // throws ClassCastException here.
        fragment.binding.run {
            (this as FullScreenBinding).apply {
                divider.isClickable = false
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
