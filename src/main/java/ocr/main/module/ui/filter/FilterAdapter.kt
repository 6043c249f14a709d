/*
 * Turns 0–100 slider percentages into parameter values on a GPUImage filter. FilterAdapter checks
 * the runtime type of the filter once, at construction. It wraps the filter in a matching inner
 * AdjustmentBase subclass stored in adjustment, or stores null when no branch matches. Callers
 * then call setBrightness, setContrast, setSharpness or setBlackPoint on that adjustment; each
 * override maps the percentage through mapRange, keeps the result in a field and passes it to the
 * wrapped filter, and describe reports the kept values. Setters that a subclass does not override
 * do nothing, so most wrappers accept calls without changing any filter.
 */
package ocr.main.module.ui.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import app.imaging.editor.gpu.filter.AlphaFilter

import android.util.Log

import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter

/**
 * The constructor argument is only read while choosing adjustment; after that the filter is
 * reachable only through adjustment.filter. Every wrapper is an inner class, so each one also
 * holds a reference to this adapter instance.
 */
class FilterAdapter(filter: GPUImageFilter) {
    /**
     * The when takes the first branch whose type check passes, so a filter that is an instance of
     * several listed classes gets the wrapper of whichever class appears earliest; a subclass that
     * needs its own wrapper must stay above its superclass. A null result covers any unlisted
     * type, including a plain GPUImageFilter, so callers must check it. The out projection lets
     * one property hold any wrapper, but a filter cannot be passed back in through it.
     */
    val adjustment: AdjustmentBase<out GPUImageFilter>? = when (filter) {
        is GPUImageSharpenFilter -> PlainAdjustment(filter)
        is GPUImageSepiaToneFilter -> ToneAdjustment(filter)
        is GPUImageContrastFilter -> LevelAdjustment(filter)
        is GPUImageGammaFilter -> GainAdjustment(filter)
        is GPUImageBrightnessFilter -> BrightnessAdjustment(filter)
        is GPUImageSobelEdgeDetectionFilter -> HueAdjustment(filter)
        is GPUImageThresholdEdgeDetectionFilter -> ColorAdjustment(filter)
        is GPUImage3x3ConvolutionFilter -> WarmthAdjustment(filter)
        is GPUImageEmbossFilter -> GlowAdjustment(filter)
        is GPUImage3x3TextureSamplingFilter -> VignetteAdjustment(filter)
        is GPUImageHueFilter -> SoftAdjustment(filter)
        is GPUImagePosterizeFilter -> ExposureAdjustment(filter)
        is GPUImagePixelationFilter -> TintAdjustment(filter)
        is GPUImageSaturationFilter -> GrainAdjustment(filter)
        is GPUImageExposureFilter -> ShadowAdjustment(filter)
        is GPUImageHighlightShadowFilter -> HighlightAdjustment(filter)
        is GPUImageMonochromeFilter -> SaturationAdjustment(filter)
        is GPUImageOpacityFilter -> VibranceAdjustment(filter)
        is GPUImageRGBFilter -> ShadowLiftAdjustment(filter)
        is GPUImageWhiteBalanceFilter -> SharpenAdjustment(filter)
        is GPUImageVignetteFilter -> DenoiseAdjustment(filter)
        is GPUImageLuminanceThresholdFilter -> ContrastBlendAdjustment(filter)
        is GPUImageDissolveBlendFilter -> ClarityAdjustment(filter)
        is GPUImageGaussianBlurFilter -> DehazeAdjustment(filter)
        is GPUImageCrosshatchFilter -> EdgeAdjustment(filter)
        is GPUImageBulgeDistortionFilter -> OutlineAdjustment(filter)
        is GPUImageGlassSphereFilter -> SmoothAdjustment(filter)
        is GPUImageHazeFilter -> BlurAdjustment(filter)
        is GPUImageSphereRefractionFilter -> ShineAdjustment(filter)
        is GPUImageSwirlFilter -> DetailAdjustment(filter)
        is GPUImageColorBalanceFilter -> RotationAdjustment(filter)
        is GPUImageLevelsFilter -> ChromaAdjustment(filter)
        is GPUImageBilateralBlurFilter -> GammaAdjustment(filter)
        is GPUImageTransformFilter -> TemperatureAdjustment(filter)
        is GPUImageSolarizeFilter -> TintShiftAdjustment(filter)
        is GPUImageVibranceFilter -> HazeAdjustment(filter)
        is GpuImageBrightnessSharpenFilter -> CombinedAdjustment(filter)
        is AlphaFilter -> AlphaAdjustment(filter)
        else -> null
    }

    /**
     * T fixes the concrete filter type, so overrides can call that filter's own setters without
     * casting.
     */
    abstract inner class AdjustmentBase<T : GPUImageFilter>(val filter: T) {
        /**
         * 传入一个百分比，计算当前值
         */
        fun mapRange(percentage: Int, start: Float, end: Float): Float {
            // Linear interpolation with no clamping. For example, 75 over -1..1 gives -1 +
            // 2*75/100 = 0.5, 0 gives start and 100 gives end, while 150 gives 2.0 and -10 gives
            // -1.2. The Float-by-Int product is formed before dividing by 100f, so no integer
            // division truncates the result.
            val value = start + (end - start) * percentage / 100f
            // Every mapping writes one debug line to logcat under this tag, so each slider change
            // produces one log entry per setter call.
            Log.d("jdoe_filter", "range() called with: percentage = $percentage, start = $start, end = $end======$value")
            return value
        }

        /**
         * The four setters default to no-ops, so a caller can send any slider to any wrapper and
         * only the overrides below change a filter; describe returns an empty string unless
         * overridden.
         */
        open fun setBrightness(percentage: Int){}
        open fun setContrast(percentage: Int){}
        open fun setSharpness(percentage: Int){}
        open fun setBlackPoint(percentage: Int){}
        open fun describe() = ""
    }
    /**
     * This wrapper and every other one-line wrapper below override nothing, so every setter call
     * on them is ignored and describe returns an empty string.
     */
    inner class PlainAdjustment(filter: GPUImageSharpenFilter) : AdjustmentBase<GPUImageSharpenFilter>(filter) {}
    inner class TintAdjustment(filter: GPUImagePixelationFilter) : AdjustmentBase<GPUImagePixelationFilter>(filter)
    inner class SoftAdjustment(filter: GPUImageHueFilter) : AdjustmentBase<GPUImageHueFilter>(filter)
    inner class LevelAdjustment(filter: GPUImageContrastFilter) : AdjustmentBase<GPUImageContrastFilter>(filter)
    inner class GainAdjustment(filter: GPUImageGammaFilter) : AdjustmentBase<GPUImageGammaFilter>(filter)
    /**
     * Only the brightness setter is active here; contrast, sharpness and black point stay no-ops.
     */
    inner class BrightnessAdjustment(filter: GPUImageBrightnessFilter) : AdjustmentBase<GPUImageBrightnessFilter>(filter) {

        /**
         * Holds the last mapped brightness for describe. It starts at 0 and is never read back
         * from the filter, so it only reflects values set through this wrapper.
         */
        var brightness = 0f

        override fun describe(): String {
            return "亮度:$brightness"
        }

        override fun setBrightness(percentage: Int) {
            // Range -1..1, so 50 percent maps to 0 and 25 percent maps to -0.5.
            brightness = mapRange(percentage, -1.0f, 1.0f)
            filter.setBrightness(brightness)
        }
    }
    inner class ToneAdjustment(filter: GPUImageSepiaToneFilter) : AdjustmentBase<GPUImageSepiaToneFilter>(filter)
    inner class HueAdjustment(filter: GPUImageSobelEdgeDetectionFilter) : AdjustmentBase<GPUImageSobelEdgeDetectionFilter>(filter)
    inner class ColorAdjustment(filter: GPUImageThresholdEdgeDetectionFilter) : AdjustmentBase<GPUImageThresholdEdgeDetectionFilter>(filter)
    inner class WarmthAdjustment(filter: GPUImage3x3ConvolutionFilter) : AdjustmentBase<GPUImage3x3ConvolutionFilter>(filter)
    inner class GlowAdjustment(filter: GPUImageEmbossFilter) : AdjustmentBase<GPUImageEmbossFilter>(filter)
    inner class ExposureAdjustment(filter: GPUImagePosterizeFilter) : AdjustmentBase<GPUImagePosterizeFilter>(filter)
    inner class VignetteAdjustment(filter: GPUImage3x3TextureSamplingFilter) : AdjustmentBase<GPUImage3x3TextureSamplingFilter>(filter)
    inner class GrainAdjustment(filter: GPUImageSaturationFilter) : AdjustmentBase<GPUImageSaturationFilter>(filter)
    inner class ShadowAdjustment(filter: GPUImageExposureFilter) : AdjustmentBase<GPUImageExposureFilter>(filter)
    inner class HighlightAdjustment(filter: GPUImageHighlightShadowFilter) : AdjustmentBase<GPUImageHighlightShadowFilter>(filter)
    inner class SaturationAdjustment(filter: GPUImageMonochromeFilter) : AdjustmentBase<GPUImageMonochromeFilter>(filter)
    inner class VibranceAdjustment(filter: GPUImageOpacityFilter) : AdjustmentBase<GPUImageOpacityFilter>(filter)
    inner class ShadowLiftAdjustment(filter: GPUImageRGBFilter) : AdjustmentBase<GPUImageRGBFilter>(filter)
    inner class SharpenAdjustment(filter: GPUImageWhiteBalanceFilter) : AdjustmentBase<GPUImageWhiteBalanceFilter>(filter)
    inner class DenoiseAdjustment(filter: GPUImageVignetteFilter) : AdjustmentBase<GPUImageVignetteFilter>(filter)
    /**
     * Routes the black-point slider to the luminance threshold; the other sliders stay no-ops.
     */
    inner class ContrastBlendAdjustment(filter: GPUImageLuminanceThresholdFilter) : AdjustmentBase<GPUImageLuminanceThresholdFilter>(filter) {

        var level = 0f

        override fun describe(): String {
            return "黑白：$level"
        }

        override fun setBlackPoint(percentage: Int) {
            // Range 0..1, so 30 percent sets a threshold of 0.3, and the same number is kept in
            // level for describe.
            level = mapRange(percentage, 0f, 1f)
            filter.setThreshold(level)
        }
    }
    inner class ClarityAdjustment(filter: GPUImageDissolveBlendFilter) : AdjustmentBase<GPUImageDissolveBlendFilter>(filter)
    inner class DehazeAdjustment(filter: GPUImageGaussianBlurFilter) : AdjustmentBase<GPUImageGaussianBlurFilter>(filter)
    inner class EdgeAdjustment(filter: GPUImageCrosshatchFilter) : AdjustmentBase<GPUImageCrosshatchFilter>(filter)
    inner class OutlineAdjustment(filter: GPUImageBulgeDistortionFilter) : AdjustmentBase<GPUImageBulgeDistortionFilter>(filter)
    inner class SmoothAdjustment(filter: GPUImageGlassSphereFilter) : AdjustmentBase<GPUImageGlassSphereFilter>(filter)
    inner class BlurAdjustment(filter: GPUImageHazeFilter) : AdjustmentBase<GPUImageHazeFilter>(filter)
    inner class ShineAdjustment(filter: GPUImageSphereRefractionFilter) : AdjustmentBase<GPUImageSphereRefractionFilter>(filter)
    inner class DetailAdjustment(filter: GPUImageSwirlFilter) : AdjustmentBase<GPUImageSwirlFilter>(filter)
    inner class RotationAdjustment(filter: GPUImageColorBalanceFilter) : AdjustmentBase<GPUImageColorBalanceFilter>(filter)
    inner class ChromaAdjustment(filter: GPUImageLevelsFilter) : AdjustmentBase<GPUImageLevelsFilter>(filter)
    inner class GammaAdjustment(filter: GPUImageBilateralBlurFilter) : AdjustmentBase<GPUImageBilateralBlurFilter>(filter)
    inner class TemperatureAdjustment(filter: GPUImageTransformFilter) : AdjustmentBase<GPUImageTransformFilter>(filter)
    inner class TintShiftAdjustment(filter: GPUImageSolarizeFilter) : AdjustmentBase<GPUImageSolarizeFilter>(filter)
    inner class HazeAdjustment(filter: GPUImageVibranceFilter) : AdjustmentBase<GPUImageVibranceFilter>(filter)
    /**
     * Drives several parts of one combined filter, one part per slider. Each setter updates only
     * its own field and its own sub-filter, so the setters can be called in any order.
     */
    inner class CombinedAdjustment(filter: GpuImageBrightnessSharpenFilter) : AdjustmentBase<GpuImageBrightnessSharpenFilter>(filter){

        // Each of these four fields holds the last mapped value of one slider for describe, and
        // each stays 0 until its setter runs.
        var sharpness  = 0.0f

        var contrast = 0.0f

        var brightness  = 0.0f

        var blackPoint = 0f

        override fun setSharpness(percentage: Int) {
            // Range -4..4, so 50 percent gives 0 and 75 percent gives 2.0.
            sharpness = mapRange(percentage, -4f, 4f)
            // This cast throws if the held value is null or not a GPUImageSharpenFilter. The same holds for the
            // contrast and brightness casts below.
            val value = filter.sharpenFilter.value as GPUImageSharpenFilter
            // The mapped value is written to sharpness before setSharpness is called with the same value, so
            // both carry the same number.
            value.setSharpness(sharpness)
        }

        override fun setContrast(percentage: Int) {
            // Range 0..2, so 50 percent gives 1.0, the midpoint, and 100 percent gives 2.0.
            contrast = mapRange(percentage, 0f, 2f)
            val value = filter.contrastFilter.value as GPUImageContrastFilter
            value.setContrast(contrast)
        }

        // Joins all four kept values into one string; a slider that was never moved prints as 0.0.
        override fun describe(): String {
            return "亮度：" + brightness + "===锐度：" + sharpness+"===黑白:" + blackPoint + "===对比度:" + contrast
        }
        // Range 0..1, the same as ContrastBlendAdjustment, but here the value goes to the combined
        // filter's luminance threshold part.
        override fun setBlackPoint(percentage: Int) {

            blackPoint = mapRange(percentage, 0f, 1f)
            // Unlike the other three setters, this one reaches its sub-filter through a getter and
            // needs no cast.
            val luminanceThresholdFilter = filter.getLuminanceThresholdFilter()
            luminanceThresholdFilter.setThreshold(blackPoint)
        }

        override fun setBrightness(percentage: Int) {
            // Same -1..1 range as BrightnessAdjustment, so 25 percent gives -0.5, applied to the
            // combined filter's brightness part.
            brightness = mapRange(percentage, -1.0f, 1.0f)
            val value = filter.brightnessFilter.value as GPUImageBrightnessFilter
            value.setBrightness(brightness)
        }
    }

    /**
     * Handles only the black-point slider, which here sets transparency; describe is not
     * overridden and returns an empty string.
     */
    inner class AlphaAdjustment(filter: AlphaFilter) : AdjustmentBase<AlphaFilter>(filter){

        override fun setBlackPoint(percentage: Int) {
            // Range 0..1, so 40 percent stores alpha 0.4. The value is kept on the filter itself
            // rather than in a field of this wrapper.
            filter.alpha = mapRange(percentage, 0f, 1f)
            // Writes the value just stored to the uniform at the filter's alphaLocation, so the
            // shader uses the same number the filter holds.
            filter.setFloat(filter.alphaLocation, filter.alpha)
        }
    }
}
