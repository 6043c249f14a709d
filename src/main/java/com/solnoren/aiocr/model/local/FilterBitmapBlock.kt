/*
 * Applies an RCFilter to a bitmap by delegating straight to LocalHelper.processBitmap, passing the
 * custom filter settings and an empty string as its last argument.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter

internal suspend fun filterBitmapBlock(
        filter: RCFilter,
        bitmap: Bitmap,
        customFilter: CustomFilter
): Bitmap? {
    return LocalHelper.processBitmap(filter, bitmap, customFilter, "")
}
