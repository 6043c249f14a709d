/*
 * Holds the config and per-task state for finding a crop: a state code, a frame counter, collected
 * CropData triples and the cropped bitmap.
 */
package com.solnoren.album.camerax

import app.camera.task.BitmapHolder
import app.camera.task.CropParams
import app.camera.task.FindCropConfig

import android.graphics.Bitmap

class MyFindCrop(val mConfigData: FindCropConfig) : BitmapHolder() {
    /**
     * Built on first access, so no CropParams exists until something reads it.
     */
    val scanResult by lazy {
        CropParams()
    }

    /**
     * 找边框的状态
     */
    var cropState = 0

    /** Frames seen since the last scan. */
    var frameCount = 0
    val cropDataList = ArrayList<CropData>()

    var croppedBitmap: Bitmap? = null

    data class CropData(val d1: Float, val d2: Float, val d3: Float)
}
