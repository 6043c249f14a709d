package imagefilter.gpu.render.effect.custom.adjust

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

/**
 * The filter test page's "half" mode: the picture's contrast scaled by [contrast] (0.5 halves it).
 */
class HalfFilter(contrast: Float) : GPUImageContrastFilter(contrast)
