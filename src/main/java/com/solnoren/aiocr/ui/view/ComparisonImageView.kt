/*
 * Shows two images split by a draggable vertical line: the left part of the width shows the
 * original and the right part the repaired image, both cut at the same fraction splitRatio. Images
 * come from file paths through setData, decoded in a lifecycle coroutine, or from drawable
 * resources through setImageResources, which keeps composed results in a soft-reference cache
 * keyed by resource id. onMeasure sizes the view from the repaired bitmap's aspect ratio. Once the
 * view has a nonzero size, composeImages redraws both sources into view-sized bitmaps with corner
 * and overlay decorations and replaces the fields. onDraw copies the matching slices, and onTouch
 * moves splitRatio on mostly horizontal drags.
 */
package com.solnoren.aiocr.ui.view

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solnoren.aiocr.R
import java.lang.ref.SoftReference
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Registers itself as its own touch listener, so dragging works without any outside wiring.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ComparisonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : View(context, attrs, defStyle), View.OnTouchListener {

    companion object {
        private const val defaultCacheKey: Int = 0
    }


    /**
     * Read by composeImages: when true, the original is drawn centered at the repaired image's
     * width scale on a flat background; when false, it is stretched to the view width.
     */
    private var keepOrigin: Boolean = false


    //是否可拖动
    private var isDragging = false

    //角度，超出角度才可拖动
    private val angleThreshold: Int = 50
    /**
     * Last raw screen coordinates of the gesture, used to work out the delta of each move event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    //左侧显示原图
    private val leftDestRect = Rect()
    /**
     * The four rects are reused on every draw, so onDraw allocates nothing per frame.
     */
    private val rightDestRect = Rect()
    private val leftSrcRect = Rect()

    //右侧显示修复图
    private val rightSrcRect = Rect()

    /**
     * Bounds of the handle bitmap, centered on the divider and on the vertical middle of the view.
     */
    private val handleRect = Rect()

    private val bitmapPaint = Paint()
    private val dividerPaint = Paint()

    /**
     * Divider position as a fraction of the view width, kept within 0 to 1 by onTouch; 0.5 starts
     * it centered.
     */
    private var splitRatio = 0.5f

    /**
     * Cleared by setData so that the next layout with a valid size composes the images once;
     * onSizeChanged and onLayout set it before composing.
     */
    private var sizeInitialized: Boolean = false
    /**
     * Holds the divider line as x0, y0, x1, y1.
     */
    private val dividerPoints: FloatArray = FloatArray(4)
    private val dividerWidth: Float = 5f

    /**
     * Maps a drawable resource id to its composed view-sized bitmap; soft references let the
     * collector reclaim them, so every lookup must check get() for null.
     */
    private val bitmapCache = HashMap<Int, SoftReference<Bitmap>>()

    private var handleBitmap: Bitmap
    private var overlayBitmap: Bitmap
    private var cornerBitmap: Bitmap
    /**
     * Both sources stay null until set by attributes, setData or setImageResources; onMeasure and
     * onDraw show nothing while they are null.
     */
    private var repairedBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null

    init {

        setOnTouchListener(this)

        // The cast requires these drawables to be BitmapDrawable, otherwise it throws
        // ClassCastException.
        handleBitmap = (resources.getDrawable(R.drawable.drag_handle, null) as BitmapDrawable).bitmap

        bitmapPaint.apply {
            isFilterBitmap = true
            isAntiAlias = true
        }

        dividerPaint.apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = dividerWidth
        }

        // The optional cmpi_repairedBackground and cmpi_originBackground attributes give initial
        // bitmaps, so the view can measure and draw before any data is set.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ComparisonImageView, 0, 0)

        overlayBitmap = (resources.getDrawable(R.drawable.image_ocr, null) as BitmapDrawable).bitmap
        cornerBitmap =
            (resources.getDrawable(R.drawable.image_corner, null) as BitmapDrawable).bitmap
        (attributes.getDrawable(R.styleable.ComparisonImageView_cmpi_repairedBackground) as BitmapDrawable?)?.let {
            repairedBitmap = it.bitmap
        }
        (attributes.getDrawable(R.styleable.ComparisonImageView_cmpi_originBackground) as BitmapDrawable?)?.let {
            originBitmap = it.bitmap
        }
        // Recycled only after both attributes are read, since TypedArray must not be used after
        // recycle.
        attributes.recycle()
    }

    /**
     * Does nothing if no lifecycle owner is found on the view tree. A file that cannot be decoded
     * gives a null bitmap, which leads to a 0x0 measure or an empty draw.
     */
    fun setData(originPhoto: String, repairedPhoto: String, keepOrigin: Boolean) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            ViewVisibilityUtils.runSuspend {
                originBitmap = BitmapFactory.decodeFile(originPhoto)
                repairedBitmap = BitmapFactory.decodeFile(repairedPhoto)
                this@ComparisonImageView.keepOrigin = keepOrigin
            }
            // Reset after the new bitmaps are assigned, so the layout that follows composes them
            // rather than the old ones.
            sizeInitialized = false
            requestLayout()
        }
    }

    /** [setData] under the name the result previews call. */
    fun loadImages(originPhoto: String, repairedPhoto: String, keepOrigin: Boolean) =
        setData(originPhoto, repairedPhoto, keepOrigin)

    /** [setImageResources] under the name the picture processing home calls. */
    fun setImages(originRes: Int, repairedRes: Int) = setImageResources(originRes, repairedRes)

    /**
     * Reuses cached composed bitmaps only when both soft references are still alive. Otherwise it
     * loads the raw drawables and composes them with the ids as cache keys.
     */
    fun setImageResources(originRes: Int, repairedRes: Int) {
        if (bitmapCache[originRes]?.get() != null && bitmapCache[repairedRes]?.get() != null) {
            this.originBitmap = bitmapCache[originRes]?.get()
            this.repairedBitmap = bitmapCache[repairedRes]?.get()
            requestLayout()
            return
        }
        this.originBitmap = (resources.getDrawable(originRes, null) as BitmapDrawable).bitmap
        this.repairedBitmap = (resources.getDrawable(repairedRes, null) as BitmapDrawable).bitmap
        composeImages(originRes, repairedRes)
        requestLayout()
    }


    /**
     * Composes the repaired image first, then the original. srcRatio is read from the raw widths
     * before either field is replaced. Any exception is printed and leaves the fields as far as
     * they were set.
     */
    @Suppress("NAME_SHADOWING")
    private fun composeImages(originCacheKey: Int? = null, repairedCacheKey: Int? = null) {
        try {
            val originBitmap = originBitmap
            val repairedBitmap = repairedBitmap

            // With no measured size yet, it returns without composing or caching; the size
            // callbacks compose later, without cache keys.
            if (originBitmap == null || repairedBitmap == null
                || measuredWidth <= 0 || measuredHeight <= 0
            ) {
                return
            }

            // srcRatio compares the raw widths and destScale fits the repaired width to the view.
            // For example, a view 1080 wide with a 2160-wide repaired image and a 1080-wide
            // original gives srcRatio 2 and destScale 0.5.
            val srcRatio: Float = repairedBitmap.width / originBitmap.width.toFloat()
            val destScale: Float = measuredWidth / repairedBitmap.width.toFloat()

            //修复照片
            val modifyMatrix = Matrix()
            modifyMatrix.postScale(destScale, destScale)

            val modifyBitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

            Canvas(modifyBitmap).apply {
                drawBitmap(repairedBitmap, modifyMatrix, bitmapPaint)
                // Corner decoration sits at the top-right of the repaired image only.
                drawBitmap(cornerBitmap, (measuredWidth - cornerBitmap.width).toFloat(), 0f, bitmapPaint)
                save()
            }

            // From here on the repaired field is view-sized, so onDraw's source and destination
            // slices match pixel for pixel.
            this.repairedBitmap = modifyBitmap
            if (repairedCacheKey != null) {
                bitmapCache[repairedCacheKey] = SoftReference(modifyBitmap)
            }

            //原图
            val originBmp =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

            val originCanvas = Canvas(originBmp)
            if (keepOrigin) {//保持原大小

                originCanvas.drawColor(Color.parseColor("#EEEEEE"))

                // Equals the original width times destScale, so it shares the repaired image's
                // scale. In the example: 1080 / 2 = 540.
                val scaleWidth = measuredWidth / srcRatio
                val scaleHeight = measuredHeight / srcRatio
                val scaledBitmap = Bitmap.createScaledBitmap(originBitmap, scaleWidth.toInt(), scaleHeight.toInt(), false)

                this.originBitmap = scaledBitmap
                // Centers the scaled original. In the example the left offset is (1080 - 540) / 2
                // = 270.
                val left = (measuredWidth - scaleWidth) / 2
                val top = (measuredHeight - scaleHeight) / 2
                originCanvas.drawBitmap(scaledBitmap, left, top, bitmapPaint)

            } else {
                // Chains onto destScale, giving measuredWidth / original width. In the example 0.5
                // * 2 = 1, so the original fills the width from the top-left.
                modifyMatrix.postScale(srcRatio, srcRatio)
                originCanvas.drawBitmap(originBitmap, modifyMatrix, bitmapPaint)
            }
            // Overlay decoration is drawn at the top-left of the original only.
            originCanvas.drawBitmap(overlayBitmap, 0f, 0f, bitmapPaint)
            originCanvas.save()

            this.originBitmap = originBmp
            if (originCacheKey != null) {
                bitmapCache[originCacheKey] = SoftReference(originBmp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (width == 0 || height == 0) {
            Log.e("TAG", "onDraw: ================")
            return
        }
        val originBitmap = originBitmap
        val repairedBitmap = repairedBitmap
        if (originBitmap == null || repairedBitmap == null) {
            return
        }
        // Each source slice uses the same fraction of its own bitmap width as the destination
        // slice. At width 1080 and ratio 0.5, the left side covers 0 to 540 and the right side
        // covers 540 to 1080.
        leftDestRect.apply {
            left = 0
            top = 0
            bottom = measuredHeight
            right = (measuredWidth * splitRatio).toInt()
        }

        leftSrcRect.apply {
            left = 0
            top = 0
            bottom = originBitmap.height
            right = (originBitmap.width * splitRatio).toInt()
        }

        rightDestRect.apply {
            left = (measuredWidth * splitRatio).toInt()
            top = 0
            bottom = measuredHeight
            right = measuredWidth
        }

        rightSrcRect.apply {
            left = (repairedBitmap.width * splitRatio).toInt()
            top = 0
            bottom = repairedBitmap.height
            right = repairedBitmap.width
        }

        handleRect.apply {
            left = (measuredWidth * splitRatio - handleBitmap.width / 2).toInt()
            right = left + handleBitmap.width
            top = (measuredHeight / 2.0f - handleBitmap.height / 2).toInt()
            bottom = top + handleBitmap.height
        }

        dividerPoints[0] = measuredWidth * splitRatio
        dividerPoints[1] = 0f
        dividerPoints[2] = measuredWidth * splitRatio
        dividerPoints[3] = measuredHeight.toFloat()

        //@来源:原图
        canvas.drawBitmap(originBitmap, leftSrcRect, leftDestRect, bitmapPaint)
        //@来源:修复图
        canvas.drawBitmap(repairedBitmap, rightSrcRect, rightDestRect, bitmapPaint)

        //左右拖动竖线
        canvas.drawLine(
            dividerPoints[0],
            dividerPoints[1],
            dividerPoints[2],
            dividerPoints[3],
            dividerPaint
        )
        canvas.drawBitmap(handleBitmap, null, handleRect, bitmapPaint)
    }


    /**
     * Takes the spec size as the width whatever the mode and keeps the repaired bitmap's aspect
     * ratio. For example, width 1080 with a 2160x2880 bitmap gives a height of 1440.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val repairedBitmap = repairedBitmap
        // A 0x0 size also stops onSizeChanged and onLayout from composing.
        if (repairedBitmap == null) {
            setMeasuredDimension(0, 0)
            return
        }
        val bitmapWidth = repairedBitmap.width
        val bitmapHeight = repairedBitmap.height
        val realWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight =
            (realWidth.toFloat() * bitmapHeight.toFloat() / bitmapWidth.toFloat()).toInt()
        setMeasuredDimension(realWidth, measuredHeight)
    }

    /**
     * onSizeChanged and onLayout share the same guard, so whichever first sees a valid size
     * composes the images and redraws.
     */
    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // 首次获得有效尺寸时合成图片并重绘
        if (width > 0 && height > 0 && !sizeInitialized) {
            sizeInitialized = true
            composeImages()
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (width > 0 && height > 0 && !sizeInitialized) {
            sizeInitialized = true
            composeImages()
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Set on entry, so ACTION_DOWN returns true and the rest of the gesture keeps coming to
        // this listener.
        isDragging = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                try {
                    val x = event.rawX
                    val y = event.rawY

                    val offsetX = abs(x - lastTouchX)
                    val offsetY = abs(y - lastTouchY)
                    // A purely horizontal move counts as a drag and a purely vertical one does
                    // not.
                    if (offsetY == 0f) {
                        isDragging = true
                    } else if (offsetX == 0f) {
                        isDragging = false
                    } else {
                        val l = sqrt((offsetY * offsetY + offsetX * offsetX).toDouble())
                        if (l == 0.0 || l.isNaN()) {
                            isDragging = false
                        } else {
                            // a is the move's angle from the horizontal and b its angle from the
                            // vertical, so they add up to 90. For dx 10 and dy 3, b is about 73,
                            // which is above 50, so it drags; swapping dx and dy makes a about 73
                            // and stops the drag. Near 45 degrees neither angle passes 50, so the
                            // previous state is kept.
                            val a = Math.asin(offsetY / l) / Math.PI * 180
                            val b = Math.asin(offsetX / l) / Math.PI * 180
                            //判断X轴或者Y轴是否超过移动阈值了范围，进行拖动

                            if (a.isNaN() || b.isNaN()) {
                                isDragging = false
                            } else {
                                val yAngle = a.toFloat().roundToInt()
                                val xAngle = b.toFloat().roundToInt()
                                val yExceedThreshold = yAngle > angleThreshold
                                val xExceedThreshold = xAngle > angleThreshold
                                isDragging = when {
                                    x < lastTouchX && xExceedThreshold -> true
                                    x > lastTouchX && xExceedThreshold -> true
                                    y < lastTouchY && yExceedThreshold -> false
                                    y > lastTouchY && yExceedThreshold -> false
                                    else -> isDragging
                                }
                            }
                        }
                    }
                    // While dragging, a scrolling parent cannot take the gesture; vertical moves
                    // hand it back.
                    v.parent?.requestDisallowInterceptTouchEvent(isDragging)
                    if (isDragging) {
                        // Moves the divider by the raw pixel delta. At width 1080 and ratio 0.5, a
                        // move of 54 gives 594, so the ratio becomes 0.55; it is then clamped to 0
                        // to 1.
                        val offset = x - lastTouchX
                        val newSplitOffset = measuredWidth * splitRatio
                        val moveTo = newSplitOffset + offset
                        if (moveTo >= 0.0f || moveTo <= measuredWidth) {
                            splitRatio = moveTo / measuredWidth
                            if (splitRatio < 0.0f) {
                                splitRatio = 0.0f
                            }
                            if (splitRatio > 1.0f) {
                                splitRatio = 1.0f
                            }
                            invalidate()
                        }
                        // Updated only while dragging, so moves that are not drags add up against
                        // the last drag point.
                        lastTouchX = x
                        lastTouchY = y
                    }
                } catch (e: Exception) {
                    // A failed move ends the drag, so the event is not consumed.
                    isDragging = false
                    e.printStackTrace()
                }
            }
        }
        return isDragging
    }

}
