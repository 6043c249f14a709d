/*
 * Chains GPUImage filters that always apply brightness then sharpening, then a luminance threshold
 * and a contrast stage only when the matching constructor flags are set, in that order. The
 * setters map an integer progress onto each filter's float range through scaleValue and write it
 * into the same sub-filter instances that the group renders.
 */
package com.solnoren.aiocr.utils.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

class GpuImageBrightnessSharpenFilter(
    haveWhiteAndBlack: Boolean = false,
    haveWhitePH: Boolean = false
) :
    GPUImageFilterGroup(null) {
    /**
     * The init block reads brightness and sharpen at once, so both are built with the group;
     * threshold and contrast are built only when a flag adds them or a getter or setter first
     * reads them.
     */
    private val mGPUImageBrightnessFilter by lazy {
        GPUImageBrightnessFilter()
    }

    private val mGPUImageSharpenFilter by lazy {
        GPUImageSharpenFilter()
    }

    private val mGPUImageLuminanceThresholdFilter by lazy {
        GPUImageLuminanceThresholdFilter()
    }

    private val mGPUImageContrastFilter by lazy {
        GPUImageContrastFilter()
    }

    init {
        //亮度
        addFilter(mGPUImageBrightnessFilter)
        //锐化
        addFilter(mGPUImageSharpenFilter)

        //黑白
        if (haveWhiteAndBlack) {
            addFilter(mGPUImageLuminanceThresholdFilter)
        }
        //增加对比度
        if (haveWhitePH) {
            addFilter(mGPUImageContrastFilter)
        }
    }

    // The sub-filters as FilterAdapter's adjustments read them (value gives the filter itself).
    val brightnessFilter: Lazy<GPUImageBrightnessFilter> get() = lazyOf(mGPUImageBrightnessFilter)
    val sharpenFilter: Lazy<GPUImageSharpenFilter> get() = lazyOf(mGPUImageSharpenFilter)
    /**
     * Reading this still builds a contrast filter when haveWhitePH was false, but that filter is
     * not in the chain, so changing it alters no output.
     */
    val contrastFilter: Lazy<GPUImageContrastFilter> get() = lazyOf(mGPUImageContrastFilter)

    //亮度
    fun setBrightness(progress: Int) {
        // Example: progress 50 gives -1 + 2 * 50 / 100 = 0, leaving brightness unchanged.
        val newValue = scaleValue(progress, -1.0F, 1.0F)
        mGPUImageBrightnessFilter.setBrightness(newValue)
    }

    //锐化
    fun setSharpness(progress: Int) {
        val newValue = scaleValue(progress, -4.0F, 4.0F)
        mGPUImageSharpenFilter.setSharpness(newValue)
    }

    //增加对比度
    fun setContrast(progress: Int) {
        val newValue = scaleValue(progress, 0.0F, 2.0F)
        mGPUImageContrastFilter.setContrast(newValue)
    }

    //黑白
    fun getLuminanceThresholdFilter(): GPUImageLuminanceThresholdFilter {
        return mGPUImageLuminanceThresholdFilter
    }

    // Maps a 0..100 progress value linearly onto [min, max]
    fun scaleValue(value: Int, min: Float, max: Float): Float {
        // The Int becomes a Float before dividing, so nothing is truncated; progress outside
        // 0..100 extrapolates past min or max.
        val newValue: Float = min + ((max - min) * value.toFloat() / 100.0f)
        return newValue
    }
}
