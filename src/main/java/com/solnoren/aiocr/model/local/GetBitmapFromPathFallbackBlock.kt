/*
 * Loads an image from path with Glide, at full size for camera-path files or images under ten
 * million pixels, otherwise downscaled to about that pixel count.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import app.core.ocr.ui.viewmodel.AppContextHolder

internal suspend fun getBitmapFromPathFallbackBlock(
        path: String
): Bitmap? {
    val s = BitmapUtils.getOrientedSize(path)
    val i = s.width
    val i2 = s.height
    return if (path.contains(BitmapUtils.mCameraPath) || i * i2 < 10000000) {
        Glide.with(AppContextHolder.context)
                .asBitmap()
                .load(path)
                .submit()
                .get()
    } else {
        // Scale large images down to about 10 million pixels, keeping the aspect ratio
        val setSize = when {
            i * i2 > 10000000 -> {
                // Both sides are scaled by sqrt(1E7 / area) so the area lands near 1E7: 4000x3000
                // (12,000,000) gives scale ≈0.9129, so 3651x2738 ≈ 9,996,000 pixels.
                val scale = Math.sqrt(1E7 / (i * i2))
                Size((i * scale).toInt(), (i2 * scale).toInt())
            }
            else -> Size(i, i2)
        }
        Glide.with(AppContextHolder.context)
                .asBitmap()
                .load(path)
                .submit(
                        setSize.width,
                        setSize.height
                )
                .get()
    }
}
