/*
 * A ViewPager that never intercepts its children's touches, so a drag over a child stays with that
 * child.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
