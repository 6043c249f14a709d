package app.suite.common.util

import android.graphics.Point
import android.graphics.PointF

/**
 * Point helpers of the camera pages.
 */
object PointUtils {

    /**
     * [points] found in a [width] x [height] frame, turned clockwise by [degrees] (a multiple of
     * 90, negative turns counter-clockwise) into the frame's turned coordinates.
     */
    @JvmStatic
    fun rotatePoints(points: Array<Point>, width: Int, height: Int, degrees: Int): ArrayList<PointF> {
        val turn = ((degrees % 360) + 360) % 360
        return points.mapTo(ArrayList()) { p ->
            when (turn) {
                90 -> PointF((height - p.y).toFloat(), p.x.toFloat())
                180 -> PointF((width - p.x).toFloat(), (height - p.y).toFloat())
                270 -> PointF(p.y.toFloat(), (width - p.x).toFloat())
                else -> PointF(p.x.toFloat(), p.y.toFloat())
            }
        }
    }
}
