/*
 * Applies a picked CameraSize to the fragment's camera view first, then records the same size in
 * AppSettings.frontSize.
 */
package com.solnoren.aiocr.ui.fragment

import app.album.media.camera.CameraSize
import app.ocr.data.source.local.AppSettings

class FrontSizeSelectListener(private val fragment: MainFunctionFragment) : (CameraSize) -> Unit {
    override fun invoke(size: CameraSize) {
        fragment.getCameraFragment().applyCameraSize(size)
        AppSettings.frontSize = size
    }

}
