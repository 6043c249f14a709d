/*
 * Strokes the shared path in a 3dp blue line on every draw. Callers change path in place and must
 * invalidate the view for the change to show.
 */
package com.solnoren.album.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** Draws [path], the outline of the document the camera found, over the preview. */
class PresentationGraphicsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Three times the density gives 3dp; at density 2.75 the line is 8.25 pixels wide.
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#2A7CFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
