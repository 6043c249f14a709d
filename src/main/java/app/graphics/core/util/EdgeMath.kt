package app.graphics.core.util

/**
 * Maps one coordinate of a word box from image pixels to the view: value * scale + offset, moved
 * outwards by gap (the leading edge towards smaller values, the trailing edge towards larger ones).
 */
object EdgeMath {

    @JvmStatic
    fun leadingEdge(value: Int, scale: Float, gap: Float, offset: Float): Float = value * scale - gap + offset

    @JvmStatic
    fun trailingEdge(value: Int, scale: Float, gap: Float, offset: Float): Float = value * scale + gap + offset
}
