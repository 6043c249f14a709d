package imagefilter.gpu.render.effect.custom.adjust

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

/**
 * The filter test page's "one and a half" mode: the picture's contrast scaled by [contrast]
 * (1.5 raises it by half).
 */
class OneAndHalfFilter(contrast: Float) : GPUImageContrastFilter(contrast)
