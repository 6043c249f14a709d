/*
 * Darkens the whole view with a mask color and cuts a transparent rounded-rectangle window through
 * it, centered in the view and turned about the view's center. The window's bounds are cached in
 * rectF by updateRect, which runs after every measure and after setRotate or setSize. onDraw only
 * paints using those cached bounds.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.hd.rectificationlib.R

class MaskRectView : View {
    private val rectF by lazy { RectF() }

    /**
     * Assigning size or rotation directly skips updateRect until the next measure, while the
     * setters below recompute the window and redraw.
     */
    @JvmField
    var size: Size = Size(0, 0)
    private val color by lazy { Color.parseColor("#a0000000") }
    private val mMatrix by lazy { Matrix() }
    @JvmField
    var rotation = 0 // 旋转角度
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            // SRC_IN with alpha 0 leaves zero alpha wherever the rounded rectangle is drawn, so it
            // clears the mask color there instead of painting over it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            alpha = 0
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The software layer makes the clearing blend act on this view's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        size = Size(
            context.resources.getDimensionPixelOffset(R.dimen.q901),
            context.resources.getDimensionPixelOffset(R.dimen.q567)
        )
    }

    fun updateRect(refresh: Boolean) {
        val w = measuredWidth
        val h = measuredHeight
        // Before the first measure there is no area to center in, so rectF keeps its previous
        // bounds.
        if (w <= 0 || h <= 0) return
        val rectW: Int = size.width
        val rectH: Int = size.height
        val rectY = (h - rectH) / 2f
        val rectX = (w - rectW) / 2f
        // 绘制一个未旋转的矩形
        rectF.set(rectX, rectY, rectW + rectX, rectY + rectH)
        // 旋转矩形
        mMatrix.setRotate(rotation.toFloat(), w / 2f, h / 2f)
        // mapRect stores the axis-aligned bounds of the turned rectangle, so at 90 degrees the
        // sides swap: in a 1000x2000 view an 800x400 window becomes 400 wide and 800 tall,
        // spanning x 300..700 and y 600..1400. Other angles give a larger box.
        mMatrix.mapRect(rectF)
        if (refresh) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.save()
        canvas?.drawColor(color)
        canvas?.drawRoundRect(rectF, 30f, 30f, paint)
        canvas?.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The refresh flag is false because a measure pass is already followed by drawing.
        updateRect(false)
    }

    //设置旋转角度
    fun setRotate(degree: Int) {
        this.rotation = degree
        updateRect(true)
    }

    fun setSize(size: Size) {
        this.size = size
        updateRect(true)
    }
}
