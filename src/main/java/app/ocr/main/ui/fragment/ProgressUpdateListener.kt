/*
 * Copies each animated integer frame into the view model's progress LiveData and posts loading as
 * false once the progress reaches 100.
 */
package app.ocr.main.ui.fragment

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel

class ProgressUpdateListener(
    val model: PdfTransformResultDecryptionViewModel
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (model.progress as MutableLiveData<Int>).value = animation.animatedValue as Int
        // Only exactly 100 ends loading, so the animation must finish on 100.
        if (model.progress.value == 100) {
            model.mutableLoading.postValue(false)
        }
    }

}
