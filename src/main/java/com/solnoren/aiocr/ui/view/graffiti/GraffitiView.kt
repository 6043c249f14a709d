package com.solnoren.aiocr.ui.view.graffiti

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Pad the user signs on with a finger: every stroke is kept as a path and drawn in the colour and
 * width ([paintColor], [penWidth]) chosen when it began.
 */
class GraffitiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    var paintColor = Color.BLACK
    var penWidth = 8f

    private val paths = ArrayList<Pair<Path, Paint>>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach { canvas.drawPath(it.first, it.second) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> paths.add(Path().apply { moveTo(event.x, event.y) } to Paint(paint).apply { color = paintColor; strokeWidth = penWidth })
            MotionEvent.ACTION_MOVE -> paths.lastOrNull()?.first?.lineTo(event.x, event.y)
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }
}
