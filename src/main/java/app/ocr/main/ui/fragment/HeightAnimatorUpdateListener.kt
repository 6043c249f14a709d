/*
 * Keeps two views of the fragment at the same animated height. Each frame's value is written into
 * both layout params, which are then reassigned to the views.
 */
package app.ocr.main.ui.fragment

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment
import app.main.ui.databinding.FormPageBinding

/**
 * ValueAnimator.AnimatorUpdateListener for height animation
 * Applies the animated height to two views of the fragment's layout
 */
class HeightAnimatorUpdateListener(
    @JvmField val params: ViewGroup.LayoutParams,
    @JvmField val otherParams: ViewGroup.LayoutParams,
    @JvmField val fragment: TextTranslateFragment
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, such as one made with ValueAnimator.ofInt, or this
        // cast throws.
        val heightValue = animation.animatedValue as Int
        params.height = heightValue
        otherParams.height = heightValue
        
        val binding = fragment.binding as FormPageBinding
        binding.detailSection.layoutParams = params
        binding.contentLayout.layoutParams = otherParams
    }
}
