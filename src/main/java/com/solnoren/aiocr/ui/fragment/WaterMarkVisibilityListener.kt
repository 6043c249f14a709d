/*
 * Ignores the switch value and re-reads isGraphicsEnabled from the fragment to set graphics
 * visibility.
 */
package com.solnoren.aiocr.ui.fragment

class WaterMarkVisibilityListener(private val fragment: MainFunctionFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.getCameraFragment().setGraphicsVisible(fragment.isGraphicsEnabled())
    }
}
