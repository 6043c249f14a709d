/*
 * Resizes the spacer: shown, it takes screen height minus the panel's measured height; hidden, it
 * collapses to zero.
 */
package com.solnoren.aiocr.ui.fragment

class ShowPreviewLambda(private val fragment: MainFunctionFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val lp = fragment.binding.spacer.layoutParams
        if (show) {
            val softInputHeight = fragment.binding.panelLayout.measuredHeight
            val h: Int = fragment.screenHeight.value - softInputHeight
            // A panel taller than the screen, e.g. 1800 - 2000, clamps to 0.
            if (h < 0) {
                lp.height = 0
            } else {
                // 占位高度
                lp.height = h
            }
        } else {
            lp.height = 0
        }
        fragment.binding.spacer.layoutParams = lp
    }
}
