/*
 * Sets a chosen CameraLightMode on the camera fragment, saves it in AppSettings.cameraLightMode,
 * then lets the fragment react through onLightModeChanged.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import com.solnoren.album.camerax.CameraLightMode

class LightModeSelectListener(private val fragment: MainFunctionFragment): (CameraLightMode) -> Unit {
    override fun invoke(it: CameraLightMode) {
        fragment.getCameraFragment().setLightMode(it)
        AppSettings.cameraLightMode = it
        fragment.onLightModeChanged(it)
    }

}
