/*
 * Rotates the view's bitmap by the given degree and moves the crop corners with it so they frame
 * the same content. With no corners the view resets them. Otherwise each corner is remapped and
 * written back, and the callback runs. The angle is added to the stored rotation modulo 360, and
 * the task tag is cleared.
 */
package com.solnoren.aiocr.ui.view

import android.graphics.Point
import android.util.Log

import com.solnoren.aiocr.model.local.BitmapUtils

internal class RotateBitmapWorker(
    private val view: SmartCropImageView,
    private val degree: Int,
    private val datacallback: (() -> Unit)?
) {

    suspend fun run() {
        val bitmap = view.bitmap ?: return

        val width = bitmap.width
        val height = bitmap.height
        val rotateBitmap = BitmapUtils.rotateBitmap(bitmap, degree)
        view.setImageBitmap(rotateBitmap)
        val cropPoints = view.cropPoints
        if (cropPoints == null) {
            view.resetCropPoints()
        } else {
            // Rotate the crop corners together with the bitmap, shifting their order by one
            val points = arrayOfNulls<Point>(4)
            // A positive degree is a clockwise turn: (x, y) becomes (height - y, x), so (10, 30)
            // with height 100 becomes (70, 10), and corner i becomes corner i+1.
            if (degree > 0) {
                for (i in 0..3) {
                    points[(i + 1) % 4] = cropPoints[i]
                    val point = points[(i + 1) % 4] ?: continue
                    val x = point.x
                    point.x = height - point.y
                    point.y = x
                }
            } else {
                // Otherwise the turn is counter-clockwise: (x, y) becomes (y, width - x), and
                // corner i+1 becomes corner i.
                for (i in 0..3) {
                    points[i] = cropPoints[(i + 1) % 4]
                    val point = points[i] ?: continue
                    val x = point.x
                    point.x = point.y
                    point.y = width - x
                }
            }

            val points1 = points as Array<out Point>
            Log.d("SmartCropImageView", "rotateBitmapByDegree() called2 ${points1.contentToString()}")
            view.setCropPoints(points1)
            datacallback?.invoke()
        }
        view.data.rotate = (view.data.rotate + degree) % 360
        view.data.taskTag = ""
    }

}
