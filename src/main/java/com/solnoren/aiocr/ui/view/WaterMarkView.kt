package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.ui.image.StatusBarUtils
import com.solnoren.aiocr.R
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.tan

/**
 * Draws a text watermark tiled in staggered rows over the whole view, turned by an angle
 * (attributes of the WaterMarkView styleable: spacing, alpha, degrees, text colour, size, text).
 */
class WaterMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private var text = ""
    private var textSize = 0f
    private var textColor: Int = Color.parseColor("#6b99b9")
    private var textAlpha = 0
    private var angle = 0f
    private var distanceY = 0f

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView, 0, 0).let {
            textSize = it.getDimensionPixelSize(
                4,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt()
            ).toFloat()
            textColor = it.getColor(3, Color.parseColor("#6b99b9"))
            textAlpha = (255 * it.getFloat(1, 0.3f)).toInt()
            text = it.getString(5) ?: ""
            distanceY = StatusBarUtils.dpToPx(it.getFloat(0, 50f))
            angle = it.getFloat(2, 30f)
            it.recycle()
        }
    }

    /** alpha is a 0..1 fraction; textSize is in dp. */
    fun setTextParams(text: String, alpha: Float, textSize: Float, textColor: Int) {
        this.text = text
        this.textAlpha = (255 * alpha).toInt()
        this.textSize = StatusBarUtils.dpToPx(textSize)
        this.textColor = textColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(text) || textSize == 0f || textAlpha <= 0) {
            return
        }
        paint.color = textColor
        paint.alpha = textAlpha
        paint.textSize = textSize
        canvas.save()
        canvas.rotate(-angle)
        val textWidth = paint.measureText(text)
        val angleTan = tan(angle / 180 * PI)
        var row = 0
        var y: Float = -distanceY
        while (y <= height + distanceY * 2 + width * sin(angle / 180 * PI)) {
            val shift = row % 2 * textWidth
            row++
            var x = -angleTan * height * 2 + shift
            while (x < width) {
                canvas.drawText(text, x.toFloat(), y, paint)
                x += textWidth * 2
            }
            y += distanceY
        }
        canvas.restore()
    }
}
