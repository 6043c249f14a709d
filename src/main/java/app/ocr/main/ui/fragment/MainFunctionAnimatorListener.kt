package app.ocr.main.ui.fragment

import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import app.main.ui.databinding.CameraSettingsBinding

/**
 * Animator Listener that refreshes the fragment's items and makes the bound
 * view non-clickable once the animation ends
 */
class MainFunctionAnimatorListener(
    @JvmField val fragment: MainFunctionFragment
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animator: Animator) {}
    
    override fun onAnimationRepeat(animator: Animator) {}
    
    override fun onAnimationCancel(animator: Animator) {}
    
    /**
     * Android also calls this after a cancel, so the items refresh whether the animation finished
     * or was cancelled.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.takePhoto(fragment.currentRotation(), arrayListOf())
        (fragment.binding as CameraSettingsBinding).viewMask.isClickable = false
    }
}
