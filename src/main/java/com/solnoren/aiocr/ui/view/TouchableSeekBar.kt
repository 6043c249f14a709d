package com.solnoren.aiocr.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar whose dragging can be switched off (setTouchable(false)); the progress can still be set
 * from code.
 */
class TouchableSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var touchable = true

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) {
            return false
        }
        return super.onTouchEvent(event)
    }
}
