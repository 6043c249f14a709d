/*
 * Counts down on a repeating animation: each repeat increments the shared counter and writes
 * totalCount minus the counter into the fragment's title text.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.FullScreenBinding
import android.animation.Animator
import com.solnoren.aiocr.ui.fragment.RCAddImageFragment
import kotlin.jvm.internal.Ref

class CountdownAnimatorListener2(
    val counter: Ref.IntRef,
    val fragment: RCAddImageFragment,
    val totalCount: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    /**
     * The counter is a shared Ref.IntRef, so the creator sees each increment; with a counter
     * starting at 0 and totalCount 3, repeats show 2, 1, 0.
     */
    override fun onAnimationRepeat(animator: Animator) {
        //动画重复时更新数字
        counter.element++
        val remaining = totalCount - counter.element
        (fragment.binding as FullScreenBinding).titleText.text = remaining.toString()
    }
}
