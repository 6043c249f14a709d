package ocr.main.module.ui.filter

import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.EcIbRJO
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.EdYU
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.XlYQAvY
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.aSCp
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.ozSvufP
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.Qmwfzd
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.MYCKNZe
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.bYHVB_2
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.iMfCR
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.bjWlay
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.WxUlLhq_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.HnRXBmK
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.kKvmf
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.KLNdoVc
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.sxtsxGU
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.CNQdw_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.GZhSLdI_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.yMhsW
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.EKsVcp
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.uwqIVsm
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.XeVsDiA_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.VEsx_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.zhhhzUq_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.OFHAQva_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.dzKeymuJ_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.bsSO_2
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.KBQGpR
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.zAAUV
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.nchFqrSt
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.nkMUBk
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.edbgMWX
import aXdWrEkr.bjWlay.bjWlay.bjWlay.bjWlay.FjQwQ.fWGSsX
import app.imaging.editor.gpu.filter.AlphaFilter

import android.util.Log

import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter

class FilterAdapter(filter: GPUImageFilter) {
    /**
     * Arms are tested top to bottom and the first matching type wins, so if one type extends
     * another, the earlier arm takes it. A filter matching no arm leaves adjustment null, and
     * callers must handle that.
     */
    val adjustment: AdjustmentBase<out GPUImageFilter>? = when (filter) {
        is GPUImageSharpenFilter -> PlainAdjustment(filter)
        is Qmwfzd -> ToneAdjustment(filter)
        is GPUImageContrastFilter -> LevelAdjustment(filter)
        is bYHVB_2 -> GainAdjustment(filter)
        is GPUImageBrightnessFilter -> BrightnessAdjustment(filter)
        is iMfCR -> HueAdjustment(filter)
        is EcIbRJO -> ColorAdjustment(filter)
        is bjWlay -> WarmthAdjustment(filter)
        is WxUlLhq_2 -> GlowAdjustment(filter)
        is HnRXBmK -> VignetteAdjustment(filter)
        is kKvmf -> SoftAdjustment(filter)
        is KLNdoVc -> ExposureAdjustment(filter)
        is MYCKNZe -> TintAdjustment(filter)
        is sxtsxGU -> GrainAdjustment(filter)
        is CNQdw_2 -> ShadowAdjustment(filter)
        is GZhSLdI_2 -> HighlightAdjustment(filter)
        is yMhsW -> SaturationAdjustment(filter)
        is EKsVcp -> VibranceAdjustment(filter)
        is uwqIVsm -> ShadowLiftAdjustment(filter)
        is EdYU -> SharpenAdjustment(filter)
        is ozSvufP -> DenoiseAdjustment(filter)
        is GPUImageLuminanceThresholdFilter -> ContrastBlendAdjustment(filter)
        is XeVsDiA_2 -> ClarityAdjustment(filter)
        is VEsx_2 -> DehazeAdjustment(filter)
        is zhhhzUq_2 -> EdgeAdjustment(filter)
        is OFHAQva_2 -> OutlineAdjustment(filter)
        is dzKeymuJ_2 -> SmoothAdjustment(filter)
        is bsSO_2 -> BlurAdjustment(filter)
        is KBQGpR -> ShineAdjustment(filter)
        is zAAUV -> DetailAdjustment(filter)
        is nchFqrSt -> RotationAdjustment(filter)
        is nkMUBk -> ChromaAdjustment(filter)
        is edbgMWX -> GammaAdjustment(filter)
        is XlYQAvY -> TemperatureAdjustment(filter)
        is fWGSsX -> TintShiftAdjustment(filter)
        is aSCp -> HazeAdjustment(filter)
        is GpuImageBrightnessSharpenFilter -> CombinedAdjustment(filter)
        is AlphaFilter -> AlphaAdjustment(filter)
        else -> null
    }

    abstract inner class AdjustmentBase<T : GPUImageFilter>(val filter: T) {
        /**
         * 传入一个百分比，计算当前值
         */
        fun mapRange(percentage: Int, start: Float, end: Float): Float {
            // Linear map from a 0..100 percentage onto start..end. For start -1, end 1: 0 gives
            // -1.0, 50 gives 0.0, 75 gives 0.5 and 100 gives 1.0. The input is not clamped, so 150
            // gives 2.0 and -10 gives -1.2.
            val value = start + (end - start) * percentage / 100f
            // This logs on every call, so a dragged slider writes one line per step.
            Log.d("jdoe_filter", "range() called with: percentage = $percentage, start = $start, end = $end======$value")
            return value
        }

        /**
         * The setters default to no-ops, so calling one on an adjustment that doesn't override it
         * changes nothing.
         */
        open fun setBrightness(percentage: Int){}
        open fun setContrast(percentage: Int){}
        open fun setSharpness(percentage: Int){}
        open fun setBlackPoint(percentage: Int){}
        /**
         * Adjustments without an override describe themselves as an empty string.
         */
        open fun describe() = ""
    }
    inner class PlainAdjustment(filter: GPUImageSharpenFilter) : AdjustmentBase<GPUImageSharpenFilter>(filter) {}
    inner class TintAdjustment(filter: MYCKNZe) : AdjustmentBase<MYCKNZe>(filter)
    inner class SoftAdjustment(filter: kKvmf) : AdjustmentBase<kKvmf>(filter)
    inner class LevelAdjustment(filter: GPUImageContrastFilter) : AdjustmentBase<GPUImageContrastFilter>(filter)
    inner class GainAdjustment(filter: bYHVB_2) : AdjustmentBase<bYHVB_2>(filter)
    inner class BrightnessAdjustment(filter: GPUImageBrightnessFilter) : AdjustmentBase<GPUImageBrightnessFilter>(filter) {

        var brightness = 0f

        override fun describe(): String {
            return "亮度:$brightness"
        }

        override fun setBrightness(percentage: Int) {
            // Maps to -1..1, with 50 as the midpoint 0.0. The value is kept for describe and
            // passed to the filter.
            brightness = mapRange(percentage, -1.0f, 1.0f)
            filter.setBrightness(brightness)
        }
    }
    inner class ToneAdjustment(filter: Qmwfzd) : AdjustmentBase<Qmwfzd>(filter)
    inner class HueAdjustment(filter: iMfCR) : AdjustmentBase<iMfCR>(filter)
    inner class ColorAdjustment(filter: EcIbRJO) : AdjustmentBase<EcIbRJO>(filter)
    inner class WarmthAdjustment(filter: bjWlay) : AdjustmentBase<bjWlay>(filter)
    inner class GlowAdjustment(filter: WxUlLhq_2) : AdjustmentBase<WxUlLhq_2>(filter)
    inner class ExposureAdjustment(filter: KLNdoVc) : AdjustmentBase<KLNdoVc>(filter)
    inner class VignetteAdjustment(filter: HnRXBmK) : AdjustmentBase<HnRXBmK>(filter)
    inner class GrainAdjustment(filter: sxtsxGU) : AdjustmentBase<sxtsxGU>(filter)
    inner class ShadowAdjustment(filter: CNQdw_2) : AdjustmentBase<CNQdw_2>(filter)
    inner class HighlightAdjustment(filter: GZhSLdI_2) : AdjustmentBase<GZhSLdI_2>(filter)
    inner class SaturationAdjustment(filter: yMhsW) : AdjustmentBase<yMhsW>(filter)
    inner class VibranceAdjustment(filter: EKsVcp) : AdjustmentBase<EKsVcp>(filter)
    inner class ShadowLiftAdjustment(filter: uwqIVsm) : AdjustmentBase<uwqIVsm>(filter)
    inner class SharpenAdjustment(filter: EdYU) : AdjustmentBase<EdYU>(filter)
    inner class DenoiseAdjustment(filter: ozSvufP) : AdjustmentBase<ozSvufP>(filter)
    inner class ContrastBlendAdjustment(filter: GPUImageLuminanceThresholdFilter) : AdjustmentBase<GPUImageLuminanceThresholdFilter>(filter) {

        var level = 0f

        override fun describe(): String {
            return "黑白：$level"
        }

        override fun setBlackPoint(percentage: Int) {
            // Maps to 0..1. For example, 30 gives 0.3.
            level = mapRange(percentage, 0f, 1f)
            filter.setThreshold(level)
        }
    }
    inner class ClarityAdjustment(filter: XeVsDiA_2) : AdjustmentBase<XeVsDiA_2>(filter)
    inner class DehazeAdjustment(filter: VEsx_2) : AdjustmentBase<VEsx_2>(filter)
    inner class EdgeAdjustment(filter: zhhhzUq_2) : AdjustmentBase<zhhhzUq_2>(filter)
    inner class OutlineAdjustment(filter: OFHAQva_2) : AdjustmentBase<OFHAQva_2>(filter)
    inner class SmoothAdjustment(filter: dzKeymuJ_2) : AdjustmentBase<dzKeymuJ_2>(filter)
    inner class BlurAdjustment(filter: bsSO_2) : AdjustmentBase<bsSO_2>(filter)
    inner class ShineAdjustment(filter: KBQGpR) : AdjustmentBase<KBQGpR>(filter)
    inner class DetailAdjustment(filter: zAAUV) : AdjustmentBase<zAAUV>(filter)
    inner class RotationAdjustment(filter: nchFqrSt) : AdjustmentBase<nchFqrSt>(filter)
    inner class ChromaAdjustment(filter: nkMUBk) : AdjustmentBase<nkMUBk>(filter)
    inner class GammaAdjustment(filter: edbgMWX) : AdjustmentBase<edbgMWX>(filter)
    inner class TemperatureAdjustment(filter: XlYQAvY) : AdjustmentBase<XlYQAvY>(filter)
    inner class TintShiftAdjustment(filter: fWGSsX) : AdjustmentBase<fWGSsX>(filter)
    inner class HazeAdjustment(filter: aSCp) : AdjustmentBase<aSCp>(filter)
    /**
     * Each setter changes only its own sub-filter. The four fields hold the last mapped values and
     * are used only by describe.
     */
    inner class CombinedAdjustment(filter: GpuImageBrightnessSharpenFilter) : AdjustmentBase<GpuImageBrightnessSharpenFilter>(filter){

        var sharpness  = 0.0f

        var contrast = 0.0f

        var brightness  = 0.0f

        var blackPoint = 0f

        override fun setSharpness(percentage: Int) {
            // Maps to -4..4. For example, 50 gives 0.0, 25 gives -2.0 and 100 gives 4.0.
            sharpness = mapRange(percentage, -4f, 4f)
            // This cast throws if the held value is null or not a GPUImageSharpenFilter. The same holds for the
            // contrast and brightness casts below.
            val value = filter.sharpenFilter.value as GPUImageSharpenFilter
            // The mapped value is written to cjcWNe before CNQdw is called with the same value, so
            // both carry the same number.
            value.cjcWNe = sharpness
            value.CNQdw(value.CNQdw, sharpness)
        }

        override fun setContrast(percentage: Int) {
            // Maps to 0..2, so 50 gives 1.0 and 100 gives 2.0.
            contrast = mapRange(percentage, 0f, 2f)
            val value = filter.contrastFilter.value as GPUImageContrastFilter
            value.cjcWNe = contrast
            value.CNQdw(value.CNQdw, contrast)
        }

        override fun describe(): String {
            return "亮度：" + brightness + "===锐度：" + sharpness+"===黑白:" + blackPoint + "===对比度:" + contrast
        }
        override fun setBlackPoint(percentage: Int) {

            // Maps to 0..1. Unlike the other setters, this one reaches its sub-filter through
            // getLuminanceThresholdFilter() instead of a cast.
            blackPoint = mapRange(percentage, 0f, 1f)
            val luminanceThresholdFilter = filter.getLuminanceThresholdFilter()
            luminanceThresholdFilter.cjcWNe = blackPoint
            luminanceThresholdFilter.CNQdw(luminanceThresholdFilter.CNQdw, blackPoint)
        }

        override fun setBrightness(percentage: Int) {
            brightness = mapRange(percentage, -1.0f, 1.0f)
            // Maps to -1..1 like BrightnessAdjustment, but writes to the brightness sub-filter of
            // the combined filter.
            val value = filter.brightnessFilter.value as GPUImageBrightnessFilter
            value.cjcWNe = brightness
            value.CNQdw(value.CNQdw, brightness)
        }
    }

    /**
     * Only setBlackPoint is overridden, so the other setters are no-ops and describe returns an
     * empty string.
     */
    inner class AlphaAdjustment(filter: AlphaFilter) : AdjustmentBase<AlphaFilter>(filter){

        override fun setBlackPoint(percentage: Int) {
            // Maps to 0..1. It is stored in filter.alpha first, and that stored value is what is
            // passed at alphaLocation.
            filter.alpha = mapRange(percentage, 0f, 1f)
            filter.CNQdw(filter.alphaLocation, filter.alpha)
        }
    }
}
