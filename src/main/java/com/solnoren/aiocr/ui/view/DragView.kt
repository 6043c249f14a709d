/*
 * Shows an image that, in edit mode, gets a frame and a corner delete icon. onDraw strokes the
 * border inset by half the delete icon's width and, when canDelete is set, paints the icon over
 * the top-left corner. The two-argument constructor reads the icon size and pads the image by half
 * of it, so the picture sits inside the frame.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solnoren.aiocr.R

class DragView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int) : AppCompatImageView(context, attrs, defStyle) {
    private var deleteBitmap: Bitmap?=null
    private var handleBitmap: Bitmap?=null

    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    /**
     * Public and rewritten on each edit-mode draw with the icon's bounds, so callers can hit-test
     * a touch against where the icon was last drawn.
     */
    val deleteRect = RectF()

    private val handleRect = RectF()


    var canDelete: Boolean = true


    private val borderWidth = 4f

    private val borderPaintLazy = lazy { Paint() }
    private val borderPaint: Paint by borderPaintLazy

    var isEdit:Boolean=false


    /**
     * Only this constructor decodes the icons; built through the three-argument one, the sizes
     * stay 0, the border runs along the view edges and no icon is drawn.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        deleteBitmap = BitmapFactory.decodeResource(resources, R.mipmap.del_for)
        handleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.scale_for)

        deleteBitmap?.let {
            bitmapWidth = it.width
            bitmapHeight = it.height

        }
        handleBitmap?.let {
            val handleWidth = it.width
            val handleHeight = it.height
        }
        setPadding(bitmapWidth/2, bitmapHeight / 2, bitmapWidth/2, bitmapWidth/2)
    }

    init {
        borderPaint.color = Color.parseColor("#303F9F")
        borderPaint.isAntiAlias = true
        borderPaint.isDither = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 4f

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(isEdit){
            // 画边框
            canvas.drawRect(
                bitmapWidth / 2F, bitmapWidth / 2F,
                (width - bitmapWidth / 2).toFloat(), (height - bitmapWidth / 2).toFloat(), borderPaint
            )

            if (canDelete) {
                // 画删除按钮
                deleteRect.left = 0f
                deleteRect.right = (bitmapWidth).toFloat()
                deleteRect.top = 0F
                deleteRect.bottom = (bitmapHeight).toFloat()
                deleteBitmap?.let {
                    canvas.drawBitmap(it, null, deleteRect, null)
                }
            }
        }

    }


}
