/*
 * Refreshes the fragment's zoom state, shows the ratio as formatFloat(1) followed by x, then
 * applies that ratio to the camera.
 */
package com.solnoren.aiocr.ui.fragment

import core.app.main.ext.format.formatFloat

class ZoomChangeListener(private val fragment: MainFunctionFragment) : (Float) -> Unit {
    override fun invoke(zoom: Float) {
        fragment.refreshZoomState()
        val binding = fragment.mDataBinding
        binding.priceText.text = "${zoom.formatFloat(1)}x"
        // The ratio is not applied when camera or its cameraControl is null.
        fragment.getCameraFragment().camera?.cameraControl?.setZoomRatio(zoom)
    }
}
