/*
 * A CardView that keeps a fixed aspect ratio by deriving its height from the width it is offered,
 * while keeping the parent's height measure mode.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

class A4CardView : CardView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width = MeasureSpec.getSize(widthMeasureSpec)

        // 按固定宽高比由宽度计算高度
        val height = width / 0.70827067f

        // With a width of 708, the height is 708 / 0.70827067 ≈ 999.6, which toInt truncates to
        // 999.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.getMode(heightMeasureSpec))
        )
    }
}
