package app.imaging.editor.gpu.filter

import android.graphics.Color
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Makes the picture see-through: each pixel's alpha is multiplied by [alpha] (0..1, 1 = unchanged).
 * The filter test's adjustment sets [alpha] and hands it to the uniform at [alphaLocation].
 */
class AlphaFilter(var alpha: Float = 1f) : GPUImageFilter() {

    val alphaLocation: Int = 0

    public override fun setFloat(location: Int, value: Float) {
        super.setFloat(location, value)
    }

    override fun process(pixels: IntArray, width: Int, height: Int) {
        for (i in pixels.indices) {
            val c = pixels[i]
            pixels[i] = Color.argb(clampAlpha(Color.alpha(c) * alpha), Color.red(c), Color.green(c), Color.blue(c))
        }
    }

    private fun clampAlpha(v: Float): Int = Math.round(v).coerceIn(0, 255)
}
