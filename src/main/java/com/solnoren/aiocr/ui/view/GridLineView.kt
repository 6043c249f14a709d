/*
 * Draws a thirds grid: two white horizontal and two white vertical lines split the view into three
 * equal bands each way.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.hd.rectificationlib.R

/**
 * 图片的网格线
 */
class GridLineView : View {


    constructor(context: Context, set: AttributeSet?) : this(context,set,0)

    constructor(context: Context, set: AttributeSet?, style: Int) : super(context, set, style)

    private val paintLazy= lazy {
        Paint().also {
            it.color=Color.WHITE
            it.strokeWidth=resources.getDimension(R.dimen.q3)
        }
    }

    private val mPaint by paintLazy

    override fun onDraw(canvas: Canvas?) {
        // rowSpace is a third of the width and places the vertical lines; for a 300 by 600 view
        // they fall at x 100 and 200, and the horizontal ones at y 200 and 400.
        val rowSpace = measuredWidth * 1.0f / 3
        val columnSpace = measuredHeight * 1.0f / 3
        /**
         * draw columns
         */
        for (i in 1..2){
            canvas?.drawLine(0f, columnSpace * i, measuredWidth.toFloat(), columnSpace * i, mPaint);

        }
        /**
         * draw rows
         */
        for (i in 1..2){
            canvas?.drawLine(rowSpace * i, 0f, rowSpace * i, measuredHeight.toFloat(), mPaint);

        }
    }


}
