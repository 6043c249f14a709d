/*
 * Outlines text by keeping a second, stroke-only text view and painting it under this view's
 * normal fill. onMeasure copies the text, pixel size and typeface into that overlay, onLayout
 * gives it the same bounds, and onDraw paints the overlay before the fill so the fill sits on top
 * of the outline.
 */
package com.solnoren.aiocr.utils.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView : AppCompatTextView {
    private val strokeOverlay: AppCompatTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    /**
     * Runs after the superclass constructor has read the XML attributes, so gravity is copied from
     * them once; later gravity changes are not passed to the overlay.
     */
    init {
        strokeOverlay = AppCompatTextView(getContext())
        strokeOverlay.paint.strokeWidth = 3f //描边宽度
        strokeOverlay.paint.style = Paint.Style.STROKE //对文字只描边
        strokeOverlay.setTextColor(Color.parseColor("#000000")) //描边颜色
        strokeOverlay.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        strokeOverlay.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        strokeOverlay.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text is copied only when it differs, and postInvalidate schedules a redraw so the
        // outline follows the new text.
        if (strokeOverlay.text == null || strokeOverlay.text != this.text) {
            strokeOverlay.text = this.text
            postInvalidate()
        }
        strokeOverlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        strokeOverlay.typeface = typeface
        strokeOverlay.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        strokeOverlay.layoutParams = params
    }
}
