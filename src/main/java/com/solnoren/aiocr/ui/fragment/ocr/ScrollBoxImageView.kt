/*
 * An image view that hands touches to BoxToChoseImageView only in TouchSelect mode. In the default
 * TouchScroll mode, onTouchEvent returns false without consuming the event, so it passes to parent
 * views.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.solnoren.aiocr.ui.view.BoxToChoseImageView

class ScrollBoxImageView : BoxToChoseImageView {

    var touchMode: TouchMode = TouchMode.TouchScroll

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defstyle: Int) : super(context, attr, defstyle)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (touchMode == TouchMode.TouchSelect) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }


}
