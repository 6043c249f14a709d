package app.camera.common.utils.geometry

import android.graphics.Point
import kotlin.math.hypot

object GeometryUtils {
    /** The straight-line distance between [a] and [b]. */
    fun distance(a: Point, b: Point): Float =
        hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble()).toFloat()
}
