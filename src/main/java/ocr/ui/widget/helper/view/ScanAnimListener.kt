/*
 * Hides the scan view's right icon once the animation ends, which on Android also follows a
 * cancel; start, cancel and repeat events do nothing.
 */
package ocr.ui.widget.helper.view

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.animation.Animator

import com.solnoren.aiocr.ui.view.ScanAnimView

class ScanAnimListener(val scanView: ScanAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        ViewVisibilityUtils.setVisible(scanView.mDataBinding.rightIcon, false)
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
