/*
 * Renders a view into a new ARGB_8888 bitmap of its current size, painting its background, or
 * white if it has none, before the view itself.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

internal suspend fun getBitmapFromViewBlock(
        v: View
): Bitmap? {
    return try {
        // A view with zero width or height makes createBitmap throw, and the catch turns that into
        // null.
        val b = Bitmap.createBitmap(
                v.width,
                v.height,
                Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        v.layout(
                v.left,
                v.top,
                v.right,
                v.bottom
        )
        val bg = v.background

        if (bg != null) {

            bg.draw(c)

        } else {

            c.drawColor(Color.WHITE)
        }
        v.draw(c)
        b
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
