/*
 * Crops a bitmap to the given points with SmartCropper, falling back to an uncropped copy of the
 * input on failure.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.graphics.Point
import me.pqpo.smartcropperlib.SmartCropper

internal suspend fun cropBitmapBlock(
        bitmap: Bitmap,
        points: Array<Point>
): Bitmap? {
    return try {
        SmartCropper.crop(bitmap, points)
    } catch (e: Exception) {
        // The fallback copy is mutable and ARGB_8888, whatever the input's config.
        bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }
}
