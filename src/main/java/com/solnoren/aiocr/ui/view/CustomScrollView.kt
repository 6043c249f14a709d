/*
 * A ScrollView whose scrolling can be switched off through canScroll.
 */
package com.solnoren.aiocr.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * @Description 自定义ScrollView
 */
class CustomScrollView : ScrollView {

    /**
     * Read on every touch event, so a change takes effect from the next event.
     */
    var canScroll: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When scrolling is off, never intercepting leaves touches to the children.
        return if (canScroll) super.onInterceptTouchEvent(ev)
        else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed, so the view neither scrolls nor takes the
        // gesture.
        return if (canScroll) super.onTouchEvent(ev)
        else false
    }
}
