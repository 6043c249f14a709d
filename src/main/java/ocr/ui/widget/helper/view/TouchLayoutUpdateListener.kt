/*
 * Copies each animation frame's value into the layout's dotted alpha and invalidates so the next
 * draw uses it.
 */
package ocr.ui.widget.helper.view

import android.animation.ValueAnimator

import com.solnoren.aiocr.ui.view.TouchLayout

class TouchLayoutUpdateListener(val layout: TouchLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, as ofFloat does, or this cast throws.
        layout.dottedAlpha = animation.animatedValue as Float
        layout.invalidate()
    }

}
