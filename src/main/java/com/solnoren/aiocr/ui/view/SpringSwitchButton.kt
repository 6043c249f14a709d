package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Two-sided switch: a rounded track with a thumb on the left (checked) or right half. A tap moves
 * the thumb to the other side and tells the listeners.
 */
class SpringSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSwitchListener {
        fun onSwitch(checked: Boolean)
    }

    interface OnSwitchChangeListener {
        fun onSwitchChanged(isChecked: Boolean)
    }

    /** true while the thumb is on the left side. */
    var isLeftChecked: Boolean = true
        private set

    val isLeft: Boolean
        get() = isLeftChecked

    /** A disabled switch ignores taps. */
    @JvmField
    var enabled: Boolean = true

    private var toggleListener: OnSwitchListener? = null
    private var changeListener: OnSwitchChangeListener? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()
    /** The words of the left and right side, from android:textOn and android:textOff (none when not set). */
    private val labels: Array<CharSequence?> = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textOn, android.R.attr.textOff))
        .run { arrayOf(getText(0), getText(1)).also { recycle() } }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    init {
        setOnClickListener { if (enabled) setLeftChecked(!isLeftChecked) }
    }

    fun setOnToggleListener(listener: OnSwitchListener?) {
        toggleListener = listener
    }

    fun setOnSwitchChangeListener(listener: OnSwitchChangeListener?) {
        changeListener = listener
    }

    /** true while the thumb is on the left: single-shot mode on the camera page. */
    val isChecked: Boolean
        get() = isLeftChecked

    /** true while the thumb is on the right: continuous shooting on the camera page. */
    val isOpen: Boolean
        get() = !isLeftChecked

    /** Moves the thumb to the left ([checked]) or right, telling the listeners on a change. */
    fun setSwitchState(checked: Boolean) = setLeftChecked(checked)

    fun setLeftChecked(checked: Boolean) {
        if (checked == isLeftChecked) return
        isLeftChecked = checked
        invalidate()
        toggleListener?.onSwitch(checked)
        changeListener?.onSwitchChanged(checked)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, h / 2, h / 2, trackPaint)
        val half = width / 2f
        val left = if (isLeftChecked) 0f else half
        rect.set(left, 0f, left + half, h)
        canvas.drawRoundRect(rect, h / 2, h / 2, thumbPaint)
        val y = h / 2 - (labelPaint.ascent() + labelPaint.descent()) / 2
        labels.forEachIndexed { i, label ->
            if (label == null) return@forEachIndexed
            labelPaint.color = if ((i == 0) == isLeftChecked) Color.DKGRAY else Color.WHITE
            canvas.drawText(label, 0, label.length, half / 2 + i * half, y, labelPaint)
        }
    }
}
