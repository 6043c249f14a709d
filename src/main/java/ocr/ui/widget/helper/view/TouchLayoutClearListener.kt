/*
 * Animator listener that empties the TouchLayout's dotted-line view collection when an animation
 * ends.
 */
package ocr.ui.widget.helper.view

import android.animation.Animator

import com.solnoren.aiocr.ui.view.TouchLayout

class TouchLayoutClearListener(val layout: TouchLayout) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls end after a cancel, so a cancelled animation clears the collection
        // too.
        TouchLayout.dottedLineViewsOf(layout).clear()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
