/*
 * Maps corner points from a width x height image through a clockwise rotation into the rotated
 * image's frame. It then rotates their order by the number of quarter turns and returns them
 * scaled to fractions of the rotated width and height. The flat buffer holds four points, and any
 * unfilled slot stays at (0,0) before mapping.
 */
package app.album.media.geometry

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF

fun rotatedPoints(points: Array<Point>, width: Int, height: Int, rotation: Int): ArrayList<PointF> {

    // The quarter-turn count truncates toward zero, and abs makes -90 and 90 share the side swap
    // and the reorder offset.
    val nudge = rotation / 90
    val above = Math.abs(nudge)

    val bitmapRawWidth: Int
    val bitmapRawHeight: Int

    if (above % 2 == 1) {
        // 旋转度是90的奇数倍，宽高互换
        bitmapRawWidth = height
        bitmapRawHeight = width
    } else {
        bitmapRawWidth = width
        bitmapRawHeight = height
    }

    val pointsFlatArray = FloatArray(8)

    points.forEachIndexed { index, p ->
        pointsFlatArray[index * 2] = p.x * 1f
        pointsFlatArray[index * 2 + 1] = p.y * 1f
    }

    val matrix = Matrix()
    matrix.setRotate(rotation * 1f, width / 2f, height / 2f)
    // Rotating about the old centre and then shifting moves the new top-left to the origin. For
    // 400x200 at 90, the point (0,0) rotates to (300,-100), shifts by (-100,100) to (200,0), and
    // returns as (1.0, 0.0).
    matrix.postTranslate((bitmapRawWidth - width) / 2f, (bitmapRawHeight - height) / 2f)

    matrix.mapPoints(pointsFlatArray)

    val pointsNew = Array(4) { Point() }.toMutableList()

    for (i in pointsFlatArray.indices) {
        when (i % 2) {
            0 -> {
                // x
                pointsNew[i / 2].x = pointsFlatArray[i].toInt()
            }

            1 -> {
                // y
                pointsNew[i / 2].y = pointsFlatArray[i].toInt()
            }
        }
    }

    // At 90 the offset is 1, so the order becomes p1, p2, p3, p0.
    val offset = above % 4

    // 按旋转的 90 度次数轮转角点顺序
    val result = listOf(
        *pointsNew.subList(offset, pointsNew.size).toTypedArray(),
        *pointsNew.subList(0, offset).toTypedArray()
    )

    return ArrayList<PointF>().apply {
        result.forEach {
            // Dividing by the rotated sides gives fractions of the rotated bitmap rather than the
            // input image.
            add(PointF(it.x * 1f / bitmapRawWidth, it.y * 1f / bitmapRawHeight))
        }
    }
}
