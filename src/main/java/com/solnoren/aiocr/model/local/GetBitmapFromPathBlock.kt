/*
 * Loads the image at path through Glide with the application context, requesting the given width
 * and height.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import app.core.ocr.ui.viewmodel.AppContextHolder

internal suspend fun getBitmapFromPathBlock(
        path: String,
        width: Int,
        height: Int
): Bitmap? {
    return Glide.with(AppContextHolder.context)
            .asBitmap()
            .load(path)
            .submit(
                    width,
                    height
            )
            .get()
}
