/*
 * Maps a configuration orientation to a rotation in degrees on the fragment's rotationData:
 * portrait gives 90 and landscape gives 0.
 */
package com.solnoren.aiocr.ui.fragment

import android.content.res.Configuration

class CameraSettingsRotationListener(private val fragment: MainFunctionFragment) : (Int) -> Unit {
    override fun invoke(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> fragment.rotationData.value = 90
            Configuration.ORIENTATION_LANDSCAPE -> fragment.rotationData.value = 0
            else -> fragment.rotationData.let {
                it.value = it.value
            }
        }
    }
}
