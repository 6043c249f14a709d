/*
 * Animator listener that reacts only when the animation ends. At that point it hides the view,
 * runs the dialog's upgrade callback and then dismisses the dialog.
 */
package ocr.app.ui.widget.listener

import android.animation.Animator
import android.view.View

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog

class AnimatorEndListener(
    val view: View,
    val dialog: MonthUpgradeVipDialog,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * The callback runs before dismissDialog. If upgradeCallback is null, the dialog is still
     * dismissed.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 0f
        dialog.upgradeCallback?.invoke()
        dialog.dismissDialog()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
