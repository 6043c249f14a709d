/*
 * Updates the camera screen after a rotation change. It shows the tips row only in portrait mode
 * and only for an even number of quarter turns. It then turns eight buttons and the page helper by
 * the fragment's rotation value.
 */
package com.solnoren.aiocr.ui.fragment

import android.content.res.Configuration
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.visibleOrGone

class RotationChangeListener(private val fragment: MainFunctionFragment) : (Int) -> Unit {
    override fun invoke(rotation: Int) {
        val screenOrientation = AppSettings.orientationMode
        val binding = fragment.mDataBinding
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, 0 and 180 give 0 and 2, which are even, so the row shows; 90 and 270
            // give 1 and 3, so it is hidden.
            binding.llTipsH.visibleOrGone(rotation / 90 % 2 == 0)
        } else {
            binding.llTipsH.visibleOrGone(false)
        }

        // The angle applied comes from getRotationValue rather than the rotation argument, and it
        // is read once for all views.
        val rotationValue = fragment.getRotationValue()
        fragment.rotateView(rotationValue, binding.flashButton)
        fragment.rotateView(rotationValue, binding.btnMore)
        fragment.rotateView(rotationValue, binding.btnFacing)
        fragment.rotateView(rotationValue, binding.btnBack)
        fragment.rotateView(rotationValue, binding.btnCameraBack)

        fragment.rotateView(rotationValue, binding.btnAlbum)
        fragment.rotateView(rotationValue, binding.btnLocation)
        fragment.rotateView(rotationValue, binding.btnWater)
        fragment.pageHelper?.onRotate(rotationValue)
    }

}
