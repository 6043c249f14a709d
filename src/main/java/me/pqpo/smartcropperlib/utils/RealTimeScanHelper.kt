/*
 * Checks the four corners found on each preview frame and reports a result code with a list of
 * points through a callback. Corners come in the order top-left, top-right, bottom-right,
 * bottom-left, and they are clamped into the preview. A frame is rejected when the corners cover
 * the whole frame, lean too far, touch the preview edges or give edges that are too short. On
 * rejection the callback gets the cached full-preview rectangle, except when corners touch the
 * edges. The last accepted set is kept in pointList, so small jitter reports the stored points.
 * Nothing happens until setScanResultCallback has been called.
 */
package me.pqpo.smartcropperlib.utils

import android.graphics.Point

class RealTimeScanHelper(private val previewWidth: Int, private val previewHeight: Int) {

    companion object {
        const val RESULT_SCAN_NO_POINT = -1
        const val RESULT_SCAN_NEW_POINT = 0
        const val RESULT_NEARBY_POINT = 1
        const val RESULT_DISTANCE_FAR = 2
        const val RESULT_ANGLE_ASKEW = 3
        const val RESULT_POINT_OUTSIDE = 4
    }

    private val pointList = ArrayList<Point>()
    /**
     * Built lazily by getFullSelectedPoints and then reused, so every fallback result hands out
     * the same list instance.
     */
    private var fullSelectedPointList: ArrayList<Point>? = null

    private var callback: ((Int, List<Point>) -> Unit)? = null

    private fun adjustPoint(point: Point): Point {
        // Mutates the caller's Point in place, so the list passed to postPoints is clamped too.
        // For example, with a width of 1080, x = 1100 becomes 1080.
        point.x = Math.min(Math.max(point.x, 0), previewWidth)
        point.y = Math.min(Math.max(point.y, 0), previewHeight)
        return point
    }

    private fun getFullSelectedPoints(): List<Point> {
        if (fullSelectedPointList != null) {
            return fullSelectedPointList!!
        }
        val list = ArrayList<Point>()
        fullSelectedPointList = list
        list.add(Point(0, 0))
        list.add(Point(previewWidth, 0))
        list.add(Point(previewWidth, previewHeight))
        list.add(Point(0, previewHeight))
        return list
    }

    private fun isFullSelectedPoints(points: List<Point>): Boolean {
        if (points.size != 4) {
            return false
        }
        val topLeft = points[0]
        val topRight = points[1]
        val bottomRight = points[2]
        val bottomLeft = points[3]
        // Each corner must lie within about 10 px of its preview corner. Some sides use > and
        // others >=, so exactly 10 px off passes on some axes and fails on others.
        if (Math.abs(topLeft.x - 0) > 10 || Math.abs(topLeft.y - 0) > 10) {
            return false
        }
        if (Math.abs(topRight.x - previewWidth) >= 10 || Math.abs(topRight.y - 0) > 10) {
            return false
        }
        if (Math.abs(bottomRight.x - previewWidth) >= 10 || Math.abs(bottomRight.y - previewHeight) >= 10) {
            return false
        }
        if (Math.abs(bottomLeft.x - 0) > 10 || Math.abs(bottomLeft.y - previewHeight) >= 10) {
            return false
        }
        return true
    }

    private fun isPointsNearBy(src: List<Point>, dest: List<Point>, threshold: Double): Boolean {
        // An empty pointList, as on the first accepted frame, fails this check, so the first valid
        // frame is always reported as new.
        if (src.size != 4 || dest.size != 4) {
            return false
        }
        val dis1 = CropUtils.getPointsDistance(src[0], dest[0])
        val dis2 = CropUtils.getPointsDistance(src[1], dest[1])
        val dis3 = CropUtils.getPointsDistance(src[2], dest[2])
        val dis4 = CropUtils.getPointsDistance(src[3], dest[3])
        return dis1 < threshold && dis2 < threshold && dis3 < threshold && dis4 < threshold
    }

    private fun isPointsOutside(points: List<Point>): Boolean {
        if (points.size != 4) {
            return false
        }
        val topLeft = points[0]
        val topRight = points[1]
        val bottomRight = points[2]
        val bottomLeft = points[3]
        // Each corner is tested against the two preview edges next to it; any single coordinate
        // within about 10 px of its edge counts as outside.
        if (Math.abs(topLeft.x - 0) <= 10 || Math.abs(topLeft.y - 0) <= 10) {
            return true
        }
        if (Math.abs(topRight.x - previewWidth) < 10 || Math.abs(topRight.y - 0) <= 10) {
            return true
        }
        if (Math.abs(bottomRight.x - previewWidth) < 10 || Math.abs(bottomRight.y - previewHeight) < 10) {
            return true
        }
        if (Math.abs(bottomLeft.x - 0) <= 10 || Math.abs(bottomLeft.y - previewHeight) < 10) {
            return true
        }
        return false
    }

    fun postPoints(points: List<Point>) {
        callback?: return
        if (points.size != 4) {
            callback!!.invoke(RESULT_SCAN_NO_POINT, getFullSelectedPoints())
            return
        }
        val topLeft = adjustPoint(points[0])
        val topRight = adjustPoint(points[1])
        val bottomRight = adjustPoint(points[2])
        val bottomLeft = adjustPoint(points[3])
        // This receives the clamped points, because adjustPoint mutated the same objects.
        if (isFullSelectedPoints(points)) {
            callback!!.invoke(RESULT_SCAN_NO_POINT, getFullSelectedPoints())
            return
        }
        // The point pairs are the top edge (leftK), the bottom edge (rightK), the left edge (topK)
        // and the right edge (bottomK). The tests below compare their getPointsK values against
        // fixed limits.
        val leftK = CropUtils.getPointsK(topLeft, topRight)
        val rightK = CropUtils.getPointsK(bottomLeft, bottomRight)
        val topK = CropUtils.getPointsK(topLeft, bottomLeft)
        val bottomK = CropUtils.getPointsK(topRight, bottomRight)
        if (Math.abs(leftK - rightK) > 0.5) {
            callback!!.invoke(RESULT_ANGLE_ASKEW, getFullSelectedPoints())
            return
        }
        if (leftK > 0.5 || rightK > 0.5 || topK < 2 || bottomK < 2) {
            callback!!.invoke(RESULT_ANGLE_ASKEW, getFullSelectedPoints())
            return
        }
        // This runs after the angle checks and reports the actual points rather than the
        // full-preview fallback.
        if (isPointsOutside(points)) {
            callback!!.invoke(RESULT_POINT_OUTSIDE, points)
            return
        }
        val topDistance = CropUtils.getPointsDistance(topLeft, topRight)
        val bottomDistance = CropUtils.getPointsDistance(bottomRight, bottomLeft)
        // Both horizontal edges must be at least 30% of the preview width, which is 324 px for a
        // width of 1080.
        if (topDistance < previewWidth * 0.3 || bottomDistance < previewWidth * 0.3) {
            callback!!.invoke(RESULT_DISTANCE_FAR, getFullSelectedPoints())
            return
        }
        // The threshold is 2% of the smaller preview side, which is 21.6 px for a 1080×1920
        // preview; every corner must move less than that to count as nearby.
        if (isPointsNearBy(pointList, points, Math.min(previewWidth * 1.0, previewHeight * 1.0) * 0.02)) {
            callback!!.invoke(RESULT_NEARBY_POINT, pointList)
        } else {
            pointList.clear()
            // pointList stores references to the caller's Point objects, not copies, and the
            // callback receives this internal list.
            pointList.addAll(points)
            callback!!.invoke(RESULT_SCAN_NEW_POINT, pointList)
        }
    }

    fun setScanResultCallback(callback: (Int, List<Point>) -> Unit) {
        this.callback = callback
    }
}
