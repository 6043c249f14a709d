package app.feature.core.idphoto

import android.graphics.Color

/**
 * Background colours of ID photos, each as the top-to-bottom colours of a vertical gradient
 * (plain colours repeat one colour).
 */
object ImagePickViewModel {
    val WHITE = intArrayOf(Color.WHITE, Color.WHITE)
    val RED = intArrayOf(Color.rgb(0xD9, 0x00, 0x1B), Color.rgb(0xD9, 0x00, 0x1B))
    val BLUE = intArrayOf(Color.rgb(0x43, 0x8E, 0xDB), Color.rgb(0x43, 0x8E, 0xDB))
    val BLUE_GRADUAL = intArrayOf(Color.rgb(0x1E, 0x5B, 0xA8), Color.rgb(0xB8, 0xD3, 0xF0))
    val GRAY_GRADUAL = intArrayOf(Color.rgb(0x6E, 0x6E, 0x6E), Color.rgb(0xE6, 0xE6, 0xE6))
    val RED_GRADUAL = intArrayOf(Color.rgb(0xB0, 0x10, 0x20), Color.rgb(0xF5, 0xC0, 0xC5))
}
