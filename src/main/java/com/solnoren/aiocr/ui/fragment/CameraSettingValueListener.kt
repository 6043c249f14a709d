/*
 * Stores the received value times three in the fragment's cameraSettingValue; for example, 2
 * becomes 6.
 */
package com.solnoren.aiocr.ui.fragment

class CameraSettingValueListener(private val fragment: MainFunctionFragment) : (Int) -> Unit {
    override fun invoke(sharpen: Int) {
        fragment.cameraSettingValue = sharpen * 3
    }
}
