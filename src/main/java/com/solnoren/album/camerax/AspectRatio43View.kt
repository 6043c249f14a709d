/*
 * Sets the layout's height to four-thirds of its width, so children are measured inside a 3:4
 * portrait box whatever height the parent offers.
 */
package com.solnoren.album.camerax

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class AspectRatio43View : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a width of 1080 gives 1080 * 4 / 3f = 1440.0, which toInt() truncates to 1440
        // for the EXACTLY height spec.
        val height = width * 4 / 3f

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY))
    }
}
