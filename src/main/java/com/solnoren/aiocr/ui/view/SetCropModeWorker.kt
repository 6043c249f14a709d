/*
 * Recomputes crop corners for the view's current bitmap, passing whether the mode is FULL as the
 * crop-all flag and no stored points. It stores the corners on the view and then runs the
 * callback. Any error is logged and swallowed, and the corners stay unchanged.
 */
package com.solnoren.aiocr.ui.view

import android.util.Log

import com.solnoren.aiocr.model.local.BitmapUtils

internal class SetCropModeWorker(
    private val view: SmartCropImageView,
    private val mode: CropMode,
    private val datacallback: (() -> Unit)?,
) {
    suspend fun run() {
        try {
            val thisBitmap = view.bitmap
            val cropPoints =
                BitmapUtils.getCropPoints(thisBitmap,
                    (mode == CropMode.FULL),
                    null,
                    true
                )
            Log.d("SmartCropImageView", "setCropMode() called ${cropPoints.contentToString()}")
            view.setCropPoints(cropPoints)
            datacallback?.invoke()
        } catch (e: Throwable) {
            Log.e("SmartCropImageView", "setPath: ", e)
        }
    }
}
