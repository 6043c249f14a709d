package app.ocr.main.ui.fragment

import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment
import kotlin.jvm.internal.Ref
import app.main.ui.databinding.FullScreenBinding

/**
 * Animator listener for countdown animation
 * Updates the countdown text on each repeat
 */
class CountdownAnimatorListener3(
    @JvmField val clickCount: Ref.IntRef,
    @JvmField val fragment: RCReMakeCameraFragment,
    @JvmField val totalCount: Int
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animator: Animator) {
        // No action needed on start
    }

    override fun onAnimationEnd(animator: Animator) {
        // No action needed on end
    }

    override fun onAnimationCancel(animator: Animator) {
        // No action needed on cancel
    }

    /**
     * With totalCount 3, the repeats show 2, then 1, then 0. clickCount is shared through the Ref,
     * so code holding it sees the same count.
     */
    override fun onAnimationRepeat(animator: Animator) {
        // Count this repeat
        clickCount.element++

        // Update countdown display
        val binding = fragment.binding as FullScreenBinding
        binding.titleText.text = (totalCount - clickCount.element).toString()
    }
}
