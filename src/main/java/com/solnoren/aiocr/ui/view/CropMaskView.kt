/*
 * Draws a crop frame as wide as the view, centered vertically, with height equal to width divided
 * by cropMode's ratio, dims everything outside it and strokes its border. onDraw recomputes the
 * frame into mRectF on each draw and cropRect rounds that out, so it reports the last drawn frame,
 * all zeros before the first draw.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

/**
 * @Description 裁剪遮罩图层
 */
class CropMaskView : View {
    enum class CropMode(val ratioX2Y: Float) {
        One2One(1f), Three2Four(3f / 4f)
    }

    /**
     * 边框宽度
     */
    private val borderWidth = 2f

    private val mRectF: RectF by lazy { RectF() }

    var cropMode: CropMode = CropMode.Three2Four
        set(value) {
            field = value
            invalidate()
        }

    val cropRect: Rect
        get() {
            val drawingRect = Rect()
            mRectF.roundOut(drawingRect)
            return drawingRect
        }

    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#0F77FE")
            style = Paint.Style.STROKE
            strokeWidth = borderWidth * 2
        }
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val canvasWidth: Float = measuredWidth.toFloat()
        // Example: width 300 in Three2Four gives height 400; with view height 600, top is 100 and
        // the frame is (2, 100, 298, 500).
        val pictureHeight = canvasWidth / cropMode.ratioX2Y
        val canvasHeight = measuredHeight.toFloat()
        val top = (canvasHeight - pictureHeight) / 2f
        val borderLeft = borderWidth
        val borderTop = top
        val borderRight: Float = canvasWidth - borderWidth
        val borderBottom = pictureHeight + top
        mRectF.set(borderLeft, borderTop, borderRight, borderBottom)

        canvas?.save()
        canvas?.clipRect(0f, 0f, canvasWidth, canvasHeight)
        // The difference clip leaves only the area outside the frame for drawColor; restore drops
        // that clip so the border below draws unclipped.
        canvas?.clipRect(mRectF, Region.Op.DIFFERENCE)
        // semi-transparent black outside the crop area
        canvas?.drawColor(0x80000000.toInt())
        canvas?.restore()
        canvas?.drawRect(mRectF, mPaint)
    }
}
