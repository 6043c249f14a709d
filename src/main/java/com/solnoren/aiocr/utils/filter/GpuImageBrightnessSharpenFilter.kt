package com.solnoren.aiocr.utils.filter

import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.BelveDex_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.EJmzJNmU
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.FjQwQ_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.aXdWrEkr_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.kvEbk

class GpuImageBrightnessSharpenFilter(
    haveWhiteAndBlack: Boolean = false,
    haveWhitePH: Boolean = false
) :
    aXdWrEkr_2(null) {
    /**
     * Created on first access; the init block reads this one at once.
     */
    private val mGPUImageBrightnessFilter by lazy {
        BelveDex_2()
    }

    private val mGPUImageSharpenFilter by lazy {
        kvEbk()
    }

    /**
     * Created at construction only when haveWhiteAndBlack is true; otherwise on the first
     * getLuminanceThresholdFilter call.
     */
    private val mGPUImageLuminanceThresholdFilter by lazy {
        EJmzJNmU()
    }

    private val mGPUImageContrastFilter by lazy {
        FjQwQ_2()
    }

    /**
     * The flags are read only here, so changing them later needs a new instance. FApjEZL gets
     * brightness, then sharpen, then threshold, then contrast.
     */
    init {
        //亮度
        FApjEZL(mGPUImageBrightnessFilter)
        //锐化
        FApjEZL(mGPUImageSharpenFilter)

        //黑白
        if (haveWhiteAndBlack) {
            FApjEZL(mGPUImageLuminanceThresholdFilter)
        }
        //增加对比度
        if (haveWhitePH) {
            FApjEZL(mGPUImageContrastFilter)
        }
    }

    //亮度
    fun setBrightness(progress: Int) {
        // Progress 50 gives 0, 75 gives 0.5.
        val newValue = scaleValue(progress, -1.0F, 1.0F)
        mGPUImageBrightnessFilter.cjcWNe = newValue
        mGPUImageBrightnessFilter.CNQdw(mGPUImageBrightnessFilter.CNQdw, newValue)
    }

    //锐化
    fun setSharpness(progress: Int) {
        // Progress 50 gives 0, 0 gives -4.
        val newValue = scaleValue(progress, -4.0F, 4.0F)
        mGPUImageSharpenFilter.cjcWNe = newValue
        mGPUImageSharpenFilter.CNQdw(mGPUImageSharpenFilter.CNQdw, newValue)
    }

    //增加对比度
    fun setContrast(progress: Int) {
        // Progress 50 gives 1.0, 100 gives 2.0.
        val newValue = scaleValue(progress, 0.0F, 2.0F)
        mGPUImageContrastFilter.cjcWNe = newValue
        mGPUImageContrastFilter.CNQdw(mGPUImageContrastFilter.CNQdw, newValue)
    }

    //黑白
    fun getLuminanceThresholdFilter(): EJmzJNmU {
        return mGPUImageLuminanceThresholdFilter
    }

    // Maps a 0..100 progress value linearly onto [min, max]
    fun scaleValue(value: Int, min: Float, max: Float): Float {
        val newValue: Float = min + ((max - min) * value.toFloat() / 100.0f)
        return newValue
    }
}
