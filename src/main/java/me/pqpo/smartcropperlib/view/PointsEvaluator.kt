/*
 * Animates a four-corner selection by interpolating each start point toward its matching end point
 * for a given fraction. The results are written into a list of four Points created once and
 * reused. Every evaluate call returns that same list, so a caller that keeps a frame must copy it.
 */
package me.pqpo.smartcropperlib.view

import android.animation.TypeEvaluator
import android.graphics.Point

class PointsEvaluator : TypeEvaluator<List<Point>> {

    private val resultList = ArrayList<Point>()
    init {
        for (i in 0..3) {
            resultList.add(Point())
        }
    }

    private fun createPoint(fraction: Float, startPoint: Point, endPoint: Point, resultPoint: Point): Point {
        // Linear interpolation truncated to Int. For example, start x 100, end x 200 and fraction
        // 0.25 give 125.
        resultPoint.x = (startPoint.x + fraction * (endPoint.x - startPoint.x)).toInt()
        resultPoint.y = (startPoint.y + fraction * (endPoint.y - startPoint.y)).toInt()
        return resultPoint
    }

    override fun evaluate(fraction: Float, startPointList: List<Point>, endPointList: List<Point>): List<Point> {
        // Iterates over the start list, so it needs at most four start points and at least as many
        // end points.
        startPointList.forEachIndexed { index, point ->
            createPoint(fraction, point, endPointList[index], resultList[index])
        }
        return resultList
    }
}
