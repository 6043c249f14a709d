/*
 * Applies image filters through native code held behind a handle created from the source bitmap.
 * Each public filter method packs its tuning values into a DoubleArray and goes through process,
 * which allocates a new bitmap of the source size and has SmartCropper write the filtered pixels
 * into it. The result is null if the native call throws. release frees the handle once filtering
 * is done.
 */
package me.pqpo.smartcropperlib

import android.graphics.Bitmap
import android.util.Log

class ImageFilter(private val srcBitmap: Bitmap) {

    companion object{
        private const val TAG = "ImageFilter"

        const val FILTER_TYPE_ENHANCE = 1
        const val FILTER_TYPE_BRIGHTNESS = 2
        const val FILTER_TYPE_GRAY = 3
        const val FILTER_TYPE_BLACK_WHITE = 4
        const val FILTER_TYPE_SHARPEN = 5
    }

    /**
     * Holds the handle from createImageFilter, or -1 when creation threw; release frees the handle
     * only when the value is not -1.
     */
    private var ptr: Long = -1

    init {
        ptr = try {
            SmartCropper.createImageFilter(srcBitmap)
        } catch (e: Throwable) {
            Log.e(TAG, "createImageFilter error!", e)
            -1
        }
    }

    private fun process(filterType: Int, args: DoubleArray): Bitmap? {
        // Each call gets a fresh output bitmap, so the source bitmap is never overwritten; a null
        // source config falls back to ARGB_8888.
        val bitmap = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, srcBitmap.config ?: Bitmap.Config.ARGB_8888)
        try {
            SmartCropper.processImageFilter(ptr, filterType, bitmap, args)
            return bitmap
        } catch (e: Throwable) {
            Log.e(TAG, "process error!", e)
            return null
        }
    }

    fun release() {
        if (ptr != -1L) {
            SmartCropper.releaseImageFilter(ptr)
        }
    }

    /**
     * The three values are passed positionally, so their order in the array must match what the
     * native filter reads.
     */
    fun enhanceLight(gaussianSize: Double = 40.0, alpha: Double = 10.0, gamma: Double = 0.3) =
        process(FILTER_TYPE_ENHANCE, doubleArrayOf(gaussianSize, alpha, gamma))

    fun brightness(brightness: Double = 35.0) =
        process(FILTER_TYPE_BRIGHTNESS, doubleArrayOf(brightness))

    fun gray() = process(FILTER_TYPE_GRAY, doubleArrayOf())

    fun blackWhite(gaussianSize: Double = 40.0, alpha: Double = 10.0, gamma: Double = 0.3) =
        process(FILTER_TYPE_BLACK_WHITE, doubleArrayOf(gaussianSize, alpha, gamma))

    fun sharpen(scale: Double = 0.5, alpha: Double = 30.0) =
        process(FILTER_TYPE_SHARPEN, doubleArrayOf(scale, alpha))
}
