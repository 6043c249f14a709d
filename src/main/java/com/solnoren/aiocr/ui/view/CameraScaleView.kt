/*
 * Draws a vertical zoom scale with one large dot per whole step, from scaleCount at the top down
 * to 1 at the bottom, four small dots between neighbouring steps, and a draggable ring marking the
 * current value. Positions and zoom values convert both ways through per, with a 100-pixel margin
 * at each end. updateHeight sizes the view, moveIndicatorToScale places the ring, and dragging
 * reports the new value through onScaleChangeFromUser.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CameraScaleView : View {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Set only by updateHeight; onMeasure reports it as the exact height.
     */
    private var viewHeight = 0

    /**
     * Vertical centre of the ring; dragging keeps it between circleRadius + 100 and viewHeight -
     * 100 - circleRadius.
     */
    private var indicatorY = 0f
    private var lastTouchY = 0f

    var onScaleChangeFromUser: ((Float) -> Unit)? = null

    private val circleRadius = 9f
    private val smallCircleRadius = 4f
    private val circleSpacing = 9f
    private val smallCircleCount = 4
    private val grayColor = Color.parseColor("#99FFFFFF")
    /**
     * Hides View.width inside this class, so this.width below is always 120 and every drawing is
     * centred at x = 60.
     */
    private val width = 120
    private val circleDiameter = width - 15

    private val paint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = 30f
        }
    }
    private val smallPaint by lazy {
        Paint().apply {
            color = grayColor
            isAntiAlias = true
        }
    }

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            this.color = 0xFF0000FF.toInt()
            style = Paint.Style.FILL
            strokeWidth = 9f
        }
    }

    private var scaleCount = 5


    // 相邻两个整数倍刻度之间的距离
    private val per: Float
        get() {
            // With the values above this is 18 + 32 + 45 = 95 pixels, the same distance onDraw
            // advances between large dots.
            return (circleRadius.times(2f) + smallCircleRadius.times(2f) * smallCircleCount + circleSpacing.times(smallCircleCount + 1))
        }

    fun getScale(): Float {

        // Inverse of moveIndicatorToScale: with viewHeight 598 and indicatorY 299, the result is
        // (489 - 299) / 95 + 1 = 3.
        return (viewHeight - 100f - circleRadius - indicatorY) / per + 1f
    }


    fun updateHeight(scale: Float) {

        // Five steps give 95 * 4 + 18 + 200 = 598, which is the dot column plus two 100-pixel
        // margins.
        viewHeight =
            (per * (scaleCount - 1) + circleRadius.times(2f) + 200f).toInt()

        moveIndicatorToScale(scale)

        requestLayout()
    }

    /** Number of whole zoom steps on the scale (the camera's maximum zoom). */
    var zoomLevel: Int
        get() = scaleCount
        set(value) {
            // Only stores the count; viewHeight and the drawing change once initScale or
            // updateHeight runs.
            scaleCount = value
        }

    /** Lays the scale out again for the current step count and puts the indicator at [scale]. */
    fun initScale(scale: String) = updateHeight(scale.toFloat())

    /** Moves the indicator to [scale] (text such as "2.5"). */
    fun setScale(scale: String) = moveIndicatorToScale(scale.toFloat())

    fun moveIndicatorToScale(scale: Float) {

        // With viewHeight 598, scale 1 maps to 489 and scale 5 maps to 109; this method does not
        // clamp the value.
        indicatorY = (viewHeight - 100f - circleRadius) - (scale - 1f) * per

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Walking down from y = 100 puts the top dot's centre at 109, where moveIndicatorToScale
        // places scale scaleCount.
        var top = 100f

        (scaleCount downTo 1).forEach { i ->

            top += if (i != scaleCount) circleSpacing else 0f

            top += circleRadius

            canvas.drawCircle(
                this.width / 2f, top, circleRadius, paint
            )

            if (i == 1) {
                // The bottom step has no small dots below it.
                return@forEach
            }

            top += circleRadius

            (1..smallCircleCount).forEach { _ ->

                top += circleSpacing

                top += smallCircleRadius

                canvas.drawCircle(
                    this.width / 2f, top, smallCircleRadius, smallPaint
                )

                top += smallCircleRadius
            }
        }

        // 绘制可移动的圆环形标记
        circlePaint.apply {
            style = Paint.Style.STROKE
            this.color = 0xFFFFFFFF.toInt()
        }
        canvas.drawCircle(
            this.width / 2f, indicatorY, (this.circleDiameter) / 2f, circlePaint
        )

        // 绘制可移动的实心圆标记
        circlePaint.apply {
            style = Paint.Style.FILL
            this.color = grayColor
        }
        // Drawn after the ring with radius 48, inside the ring's radius of 52.5.
        canvas.drawCircle(this.width / 2f, indicatorY, (this.circleDiameter - 9) / 2f, circlePaint)

        canvas.drawText("${scaleCount}.0x", this.width / 2f, 30f, paint)
        // Uses viewHeight as the text baseline, so this label sits in the bottom margin.
        canvas.drawText("1.0x", this.width / 2f, viewHeight.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = this.width
        val desiredHeight = viewHeight
        // Ignores the parent's constraints and always claims 120 by viewHeight.
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                // A press starts a drag only within 52.5 pixels above or below the ring; returning
                // false gives up the rest of that gesture.
                if (event.y >= indicatorY - this.circleDiameter / 2f && event.y <= indicatorY + this.circleDiameter / 2f) {
                    lastTouchY = event.y
                    return true
                }

                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves by the finger's change since the last event, so the ring keeps its offset
                // from the finger.
                indicatorY += event.y - lastTouchY
                lastTouchY = event.y
                if (indicatorY < circleRadius + 100f) {
                    indicatorY = circleRadius + 100f
                }
                if (indicatorY > viewHeight - 100f - circleRadius) {
                    indicatorY = viewHeight - 100f - circleRadius
                }
                // Fires only for drags; moveIndicatorToScale and setScale do not call it.
                onScaleChangeFromUser?.invoke(getScale())
                invalidate()
                return true
            }
        }
        return true
    }

    init {
        // Runs after the property initialisers above, so per and scaleCount (5) are already set,
        // and scale 5 places the ring at the top.
        updateHeight(5f)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle)
}
