package app.ocr.main.ui.fragment

import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment
import app.main.ui.databinding.FullScreenBinding

/**
 * Animator Listener that refreshes the fragment's items and makes the bound
 * view non-clickable once the animation ends
 */
class ReMakeCameraAnimatorListener(
    @JvmField val fragment: RCReMakeCameraFragment
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animator: Animator) {}
    
    override fun onAnimationRepeat(animator: Animator) {}
    
    override fun onAnimationCancel(animator: Animator) {}
    
    /**
     * Android also calls this after a cancel, so the items refresh whether the animation finished
     * or was cancelled.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.takePhotoNow(fragment.getCameraRotation(), arrayListOf())
        (fragment.binding as FullScreenBinding).divider.isClickable = false
    }
}
