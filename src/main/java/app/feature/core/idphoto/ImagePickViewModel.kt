package app.feature.core.idphoto

import android.graphics.Color

/**
 * Background colours of an ID photo, as the colour stops of the vertical gradient that
 * LocalServiceImpl paints behind the cut-out portrait (a plain colour has two equal stops).
 * The values are SpecInfo's default hex_colors.
 */
object ImagePickViewModel {
    @JvmField
    val WHITE = intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))

    @JvmField
    val BLUE = intArrayOf(Color.parseColor("#3C90E8"), Color.parseColor("#3C90E8"))

    @JvmField
    val RED = intArrayOf(Color.parseColor("#F00001"), Color.parseColor("#F00001"))

    @JvmField
    val BLUE_GRADUAL = intArrayOf(Color.parseColor("#3C90E8"), Color.parseColor("#FFFFFF"))

    @JvmField
    val RED_GRADUAL = intArrayOf(Color.parseColor("#F00001"), Color.parseColor("#FFFFFF"))

    @JvmField
    val GRAY_GRADUAL = intArrayOf(Color.parseColor("#9D9D9D"), Color.parseColor("#FFFFFF"))
}
