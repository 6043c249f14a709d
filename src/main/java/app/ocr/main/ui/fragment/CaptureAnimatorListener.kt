/*
 * Reacts only to a cancelled animation on the camera fragment by making its divider unclickable,
 * while start, end and repeat events do nothing.
 */
package app.ocr.main.ui.fragment

import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment

class CaptureAnimatorListener(val fragment: RCReMakeCameraFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
        fragment.mDataBinding.divider.isClickable = false
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

}
