/*
 * Lays out a page of image tiles in a grid whose column and row counts come from mode, and can
 * paint a tiled, rotated text watermark over them. setData replaces every child with one DragView
 * per file path. It reads each image's pixel size into options at the same index and arms
 * needLayout. The next onLayout fits each child inside its grid cell, keeping the image's aspect
 * ratio, and then disarms the flag. Height is forced from the width in A4 proportion, and the
 * watermark is drawn in onDrawForeground from fields set by the init block or the setters.
 */
package com.solnoren.aiocr.ui.view

import app.ui.image.StatusBarUtils
import core.common.android.view.ext.setOnClickAction
import com.bumptech.glide.Glide

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCPdfSize

import java.io.IOException

import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.tan

class PuzzlePageView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Called with the page, the tapped child and its path when a tile created by setData is
     * clicked.
     */
    var callBack: PageCallBack? = null

    /**
     * Set by a non-empty setData and cleared at the end of onLayout, so only the first layout pass
     * after new data positions the tiles; later passes keep the current child bounds.
     */
    private var needLayout = false
    /**
     * Own copies of the size, updated in onSizeChanged and read by onLayout and the watermark
     * loop.
     */
    private var height: Int = 0
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)




    fun dpToPx(dp: Float): Float {
        return StatusBarUtils.dpToPx(dp)
    }


    var mode = PuzzleLayout.Mode.Mode2x1
    /**
     * Gap in pixels around and between cells, counted hNum + 1 times across and vNum + 1 times
     * down.
     */
    private val padding = 20
    var data = arrayListOf<String>()
    /**
     * Parallel to data and to the child order: entry i holds only the decoded bounds of image i,
     * or null if decoding threw, and such a child is not positioned.
     */
    var options = arrayListOf<BitmapFactory.Options?>()
    private var width: Int = 0
    private var textColor: Int = Color.parseColor("#6b99b9")


    /**
     * Off by default; onDrawForeground paints nothing until this is set, and setting it does not
     * invalidate by itself.
     */
    var showWaterMark = false

    /**
     * alpha is a 0..1 fraction scaled to 0..255, and textSize is in dp and converted to pixels.
     */
    fun setWaterMark(
        text: String,
        alpha: Float,
        textSize: Float,
        textColor: Int
    ) {
        this.text = text
        textAlpha = (255 * alpha).toInt()
        this.textSize = dpToPx(textSize)
        this.textColor = textColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (showWaterMark) {
            // Skips drawing for empty text, zero size or alpha outside 1..255; for example, an
            // alpha fraction of 1.2 gives 306 and hides the mark.
            if (TextUtils.isEmpty(text) || textSize == 0f || textAlpha <= 0 || textAlpha > 255) {
                return
            }
            paint.color = textColor
            paint.alpha = textAlpha
            paint.textSize = textSize
            canvas.save()
            // Rows are drawn level in a canvas rotated by -angle, so the text slants; restore
            // undoes this for any later drawing.
            canvas.rotate(-angle)
            val textWidth = paint.measureText(text)
            // Start and end bounds are widened so the rotated rows still reach the corners: at 30
            // degrees with height 1400, x starts near -0.577 * 2800 ≈ -1617, and y runs up to
            // height + 2 * distanceY + width * 0.5.
            val angleTan = tan(angle / 180 * PI)
            var row = 0
            var y: Float = -distanceY
            while (y <= height + distanceY * 2 + width * sin(angle / 180 * PI)) {
                // Odd rows shift right by one text width, and repeats are spaced two widths apart,
                // giving a staggered pattern.
                val deaWidth = row % 2 * textWidth
                row++
                var x = -angleTan * height * 2 + deaWidth
                while (x < width) {
                    canvas.drawText(text, x.toFloat(), y, paint)
                    x += textWidth * 2
                }
                y += distanceY
            }
            canvas.restore()
        }
    }

    var distanceY = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var textAlpha = 0
    private var text = ""
    private val paint: Paint = Paint()
    private var textSize = 0f

    private var angle = 0f

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true

        // Attributes are read by index with defaults of 12sp size, 0.3 alpha, 50dp row spacing and
        // 30 degrees, and the array is recycled afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView, 0, 0).let {
            textSize = it.getDimensionPixelSize(
                4,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics
                ).toInt()
            ).toFloat()
            textColor =
                it.getColor(3, Color.parseColor("#6b99b9"))
            textAlpha = (255 * it.getFloat(1, 0.3f)).toInt()
            text = it.getString(5) ?: ""
            distanceY = dpToPx(it.getFloat(0, 50f))
            angle = it.getFloat(2, 30f)
            it.recycle()
        }
    }

    override fun onLayout(
        p0: Boolean,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int
    ) {
        if (!needLayout) {
            return
        }
        // Cell size: a width of 1000 with hNum 2 gives (1000 - 3 * 20) / 2 = 470 pixels per
        // column.
        val sizeX = (this.width - padding * (mode.hNum + 1)) / mode.hNum
        val sizeY = (this.height - padding * (mode.vNum + 1)) / mode.vNum

        for (i in 0..mode.vNum) {
            for (j in 0..mode.hNum) {
                // Child and options index is row * hNum + column, matching the order in which
                // setData added them; a missing child or a null option is skipped.
                getChildAt(i * mode.hNum + j)?.let {
                    options[i * mode.hNum + j]?.let { currentOption ->
                        val imgWidth = currentOption.outWidth
                        val imgHeight = currentOption.outHeight
                        val ratio = currentOption.outWidth.toFloat() / currentOption.outHeight
                        var newWidth: Float
                        var newHeight: Float
                        // Fits the image into its cell by ratio: a 4000x3000 image in a 470x600
                        // cell takes width 470 and height 352.5, which fits. Portrait images start
                        // from the cell height and shrink if they are too wide.
                        if (imgWidth > imgHeight) {
                            newWidth = sizeX.toFloat()
                            newHeight = newWidth / ratio
                            if (newHeight > sizeY) {
                                newHeight = sizeY.toFloat()
                                newWidth = newHeight * ratio
                            }
                        } else {
                            newHeight = sizeY.toFloat()
                            newWidth = newHeight * ratio
                            if (newWidth > sizeX) {
                                newWidth = sizeX.toFloat()
                                newHeight = newWidth / ratio
                            }
                        }
                        // Centers the fitted image within its cell, after the padding and any
                        // cells to its left or above.
                        val left = padding * (j + 1) + j * sizeX + (sizeX - newWidth) / 2
                        val top = padding * (i + 1) + i * sizeY + (sizeY - newHeight) / 2
                        it.layout(
                            left.toInt(),
                            top.toInt(),
                            (left + newWidth).toInt(),
                            (top + newHeight).toInt()
                        )
                    }
                }
            }
        }
        needLayout = false

    }

    override fun onMeasure(
        p0: Int,
        p1: Int
    ) {
        // Replaces the height spec with an exact height derived from the width in RCPdfSize.A4
        // proportion, so the page keeps that aspect ratio whatever height the parent offers.
        val index = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(p0).toFloat() * RCPdfSize.A4.height / RCPdfSize.A4.width).toInt(),
            MeasureSpec.EXACTLY
        )

        super.onMeasure(p0, index)

    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        options.clear()
        // Children are removed even for an empty list, but layout is only requested when paths
        // were given.
        removeAllViews()
        if (data.isNotEmpty()) {
            for (i in list) {
                val view = DragView(context, null)
                view.id = View.generateViewId()
                // The path is stored as the tag, which PuzzlePageViewItemAction reads back.
                view.tag = i
                addView(view)
                // inJustDecodeBounds fills outWidth and outHeight without loading pixels; onLayout
                // uses them while Glide loads the displayed bitmap center-cropped.
                options.add(try {
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                        BitmapFactory.decodeFile(i, this)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                })
                Glide.with(view).load(i).centerCrop().into(view)
                view.setOnClickAction {
                    callBack?.onItemAdded(this, view, i)
                }
            }
            needLayout = true
            requestLayout()
        }

    }

    fun setText(resId: Int) {
        text = resources.getString(resId)
        invalidate()
    }

    /**
     * Same 0..1 to 0..255 scaling as setWaterMark; each setter invalidates so the foreground is
     * redrawn.
     */
    fun setTextAlpha(alpha: Float) {
        textAlpha = (255 * alpha).toInt()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    /**
     * Size is in dp and converted to pixels.
     */
    fun setTextSize(size: Float) {
        textSize = dpToPx(size)
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    interface PageCallBack {
        fun onItemAdded(
            pageView: ViewGroup,
            view: View,
            s: String
        )

    }
}
