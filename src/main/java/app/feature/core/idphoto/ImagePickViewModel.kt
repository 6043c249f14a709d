package app.feature.core.idphoto

import android.graphics.Color

/**
 * Background colours of an ID photo, as the colour stops of the vertical gradient that
 * LocalServiceImpl paints behind the cut-out portrait (a plain colour has two equal stops).
 */
object ImagePickViewModel {
    @JvmField
    val WHITE = intArrayOf(Color.WHITE, Color.WHITE)

    @JvmField
    val RED = intArrayOf(Color.rgb(0xD9, 0x00, 0x1B), Color.rgb(0xD9, 0x00, 0x1B))

    @JvmField
    val BLUE = intArrayOf(Color.rgb(0x43, 0x8E, 0xDB), Color.rgb(0x43, 0x8E, 0xDB))

    @JvmField
    val BLUE_GRADUAL = intArrayOf(Color.rgb(0x1E, 0x5F, 0xB4), Color.rgb(0xC8, 0xDF, 0xF5))

    @JvmField
    val GRAY_GRADUAL = intArrayOf(Color.rgb(0x6E, 0x6E, 0x6E), Color.rgb(0xE6, 0xE6, 0xE6))

    @JvmField
    val RED_GRADUAL = intArrayOf(Color.rgb(0xB4, 0x0A, 0x14), Color.rgb(0xF5, 0xC8, 0xC8))
}
