package shared.app.main.ui.translate

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment

/**
 * Gives the history list and the result panel of the text translation page the animated height
 * (an Int animator), and sets the params again so both views are laid out anew.
 */
class ResultHeightUpdateListener(
    val historyParams: ViewGroup.LayoutParams,
    val resultParams: ViewGroup.LayoutParams,
    val fragment: TextTranslateFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        historyParams.height = height
        resultParams.height = height
        fragment.binding.historyContainer.layoutParams = historyParams
        fragment.binding.rrResult.layoutParams = resultParams
    }
}
