/*
 * Draws a text range over a colored box with an underline along the box's bottom edge, then draws
 * the text in the paint's own color. The box height is fixed once from the font metrics of the
 * given size, while its width is measured at draw time with the paint passed in.
 */
package app.base.common.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import common.util.ext.number.toSizeInt

import kotlin.math.ceil

class BackgroundUnderlineSpan(
    private val backgroundColor: Int,
    private val underlineColor: Int,
    textSize: Float
) : ReplacementSpan() {

    private var height: Int

    init {
        val paint = Paint()
        paint.textSize = textSize
        val fm = paint.fontMetrics
        // Height runs from the font's top to its descent, rounded up; top -37.1 and descent 9.8
        // give ceil(46.9) = 47.
        height = ceil(fm.descent.toDouble() - fm.top).toInt()
    }


    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val originalColor = paint.color
        val rect = RectF(
            x, top.toFloat(), x + paint.measureText(text, start, end), (top + height).toFloat()
        )
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)
        paint.color = underlineColor
        canvas.drawLine(
            x,
            (top + height).toFloat(),
            x + paint.measureText(text, start, end),
            (top + height).toFloat(),
            paint
        )
        // The paint is shared with the layout, so its color is put back before the text is drawn.
        paint.color = originalColor
        // Draw text
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }


    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Width is the measured text width; fm is left untouched, so line height follows the
        // surrounding text.
        return paint.measureText(text, start, end).toSizeInt()
    }

}
