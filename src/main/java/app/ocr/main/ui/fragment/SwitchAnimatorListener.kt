/*
 * Animator listener that acts only when the animation is cancelled, and then makes the settings
 * binding's viewMask non-clickable.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.CameraSettingsBinding
import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment

class SwitchAnimatorListener(
    val fragment: MainFunctionFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        (fragment.binding as CameraSettingsBinding).viewMask.isClickable = false
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
