/*
 * When the fade animation ends, makes the view fully transparent, runs the dialog's optional pay
 * callback, then dismisses the dialog. Start, cancel and repeat do nothing.
 */
package ocr.app.ui.widget.listener

import android.animation.Animator
import android.view.View

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog

class DialogFadeOutListener(
    private val view: View,
    private val dialog : YearUpgradeVipDialog
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        view.alpha = 0F
        dialog.payCallback?.invoke()
        dialog.dismiss()

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
