/*
 * An AppCompatImageView that shows an OCR image under a transform the user can pinch-zoom and pan,
 * and draws each recognized word's quadrilateral over it, toggled by tap or set by single-finger
 * drag. The display transform is baseMatrix, which fits the drawable per the scale type and is
 * rebuilt on layout or image changes, followed by userMatrix, which holds gesture zoom and pan;
 * clampTranslation recenters or pins edges after each change. setUp stores the result bean and
 * derives imageScale and imageRect, which map image-pixel vertexes into view space. onDraw pushes
 * every quad through rotateMatrix and userMatrix, paints it, and keeps its Path in pathMap for
 * selectAtPoint hit tests. Touches go through onTouchEvent into the detectors held by
 * GestureListener, and selection state is reported through OnSelectChangeListener.
 */
package com.solnoren.aiocr.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.OverScroller

import androidx.appcompat.widget.AppCompatImageView

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 可手势缩放、拖动 + 叠加文字框选择功能
 */
open class BoxToChoseImageView : AppCompatImageView, ViewTreeObserver.OnGlobalLayoutListener {

    /** 叠加层数据 */
    private var ocrResult: RCOcrResultBean? = null
    /**
     * Receives (anySelected, allSelected) after setUp finds a display rect, after a single-pointer
     * ACTION_UP, and from clearSelection and selectAll.
     */
    var onSelectChangeListener: OnSelectChangeListener? = null

    // ==================== 框选相关字段 ====================
    private val paint = Paint()
    // 框外扩间距的基数（绘制时乘以 0，当前不外扩）
    private val baseStrokeWidth = 8f
    /**
     * Outline color for every box; the two fill colors below are picked per item from its selected
     * flag.
     */
    private val strokeColor = Color.parseColor("#328EFF")
    private val unselectedFillColor = Color.parseColor("#1A328EFF")
    private val selectedFillColor = Color.parseColor("#60328EFF")
    /**
     * Maps a wordsPosition index to the polygon last drawn for it, in view coordinates. It is
     * cleared and refilled on every onDraw, so hit tests always match the last frame, and items
     * without exactly four vertexes get no entry.
     */
    private val pathMap = linkedMapOf<Int, Path>()
    /**
     * Ratio from source-image pixels to view pixels, set by setUp; it stays 1 until setUp finds a
     * display rect.
     */
    private var imageScale = 1f
    /** The scale that fits the image into the view (image pixels to view pixels). */
    val baseScale: Float get() = imageScale
    /**
     * View-space box of the OCR image, centered on the display rect as it was at setUp time. Its
     * left/top offset each scaled vertex in onDraw, and its center is the pivot for the angle
     * rotation.
     */
    var imageRect: RectF = RectF()
    /**
     * Reused each frame; reset and optionally rotated at the start of onDraw.
     */
    private var rotateMatrix = Matrix()

    /**
     * Copy of displayRect taken in setUp; it is a separate object, so later changes to the shared
     * mapped rect don't reach it.
     */
    val imageRectF = RectF()

    var onViewTapListener: OnViewTapListener? = null
    var onPhotoTapListener: OnPhotoTapListener? = null

    private var isZoomEnabled: Boolean = false
    /**
     * Each setter validates against the other two current values before storing, so a failing
     * value throws IllegalArgumentException and the field keeps its old value. For example,
     * setting maxScale = 1.5 while midScale is 1.75 throws. Raising all three means setting
     * maxScale first.
     */
    var minScale = 1f
        set(value) {
            checkZoomLevels(value, midScale, maxScale)
            field = value
        }
    var midScale = 1.75f
        set(value) {
            checkZoomLevels(minScale, value, maxScale)
            field = value
        }
    var maxScale = 3f
        set(value) {
            checkZoomLevels(minScale, midScale, value)
            field = value
        }
    /**
     * When true, a drag that pushes past a pinned top or bottom edge hands the gesture back to the
     * parent.
     */
    private var allowParentInterceptOnEdge = true
    /**
     * Fit transform from drawable pixels to view pixels, derived from scaleMode and view size in
     * updateBaseMatrix.
     */
    private var baseMatrix = Matrix()
    /**
     * Scratch output of displayMatrix; overwritten on every read, so callers must not hold it
     * across calls.
     */
    private var displayMatrixBuffer = Matrix()
    /**
     * Gesture zoom and pan, applied after baseMatrix; only postScale and postTranslate are applied
     * to it.
     */
    private var userMatrix = Matrix()
    /**
     * View bounds seen at the last base-matrix rebuild. They start at zero, so the first layout
     * with real bounds triggers a rebuild.
     */
    private var lastTop: Int = 0
    private var lastRight: Int = 0
    private var lastBottom: Int = 0
    private var lastLeft: Int = 0
    /**
     * Shared result buffer of getMappedRect; displayRect returns this same object, so its contents
     * change on the next call.
     */
    private var mappedRect = RectF()

    /**
     * Scratch array for reading userMatrix in scale.
     */
    private var matrixValues = FloatArray(9)

    /**
     * Edge code from the last clampTranslation; onTouchEvent reads it to decide whether the parent
     * may intercept.
     */
    private var edgeState = EDGE_BOTH
    private var scaleMode = ScaleType.FIT_CENTER
    /**
     * Created in the constructor and never reassigned; it holds the detectors and drag state that
     * onTouchEvent uses.
     */
    private val gestureListener: GestureListener?
    private var flingRunner: FlingRunnable? = null
    private var longClickListener: OnLongClickListener? = null

    /**
     * XML inflation constructor; delegates with a zero default style.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * The scale type is forced to MATRIX through super, because this class's own setScaleType
     * rejects MATRIX. gestureListener is created before setIsZoomEnabled(true), which runs
     * applyScaleMode.
     */
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        paint.isAntiAlias = true
        super.setScaleType(ScaleType.MATRIX)
        gestureListener = GestureListener(context)
        setIsZoomEnabled(true)
    }

    /**
     * postConcat puts userMatrix after baseMatrix, so user translations are in view pixels and
     * user scaling pivots on view coordinates.
     */
    val displayMatrix: Matrix
        get() {
            displayMatrixBuffer.set(baseMatrix)
            displayMatrixBuffer.postConcat(userMatrix)
            return displayMatrixBuffer
        }

    /**
     * Clamps userMatrix first as a side effect, then maps the drawable's intrinsic bounds; null
     * when there is no drawable.
     */
    val displayRect: RectF?
        get() {
            clampTranslation()
            return getMappedRect(displayMatrix)
        }

    /**
     * Only the user zoom, so 1 means the base fit. X scale alone is enough because userMatrix only
     * receives uniform scales and translations.
     */
    val scale: Float
        get() {
            userMatrix.getValues(matrixValues)
            return matrixValues[Matrix.MSCALE_X]
        }

    /**
     * Returns the requested mode, not the MATRIX type the ImageView actually runs with.
     */
    override fun getScaleType(): ScaleType {
        return scaleMode
    }

    /**
     * 获取当前选中词组内容（全选或未选时返回空串）
     */
    fun getSelectContent(): String {
        // Joins the words of selected items in list order with no separator. With 3 items and 2
        // selected it returns those two strings joined; with all 3 or none selected it returns "".
        val wordsPositions = ocrResult?.wordsPosition
        if (wordsPositions != null) {
            // Resets the bean's selectContent field to "" as a side effect; the built string is
            // returned but not stored back on the bean.
            ocrResult?.selectContent = ""
            var count = 0
            val selectContent = StringBuilder()
            wordsPositions.forEach {
                if (it.selected) {
                    count++
                    selectContent.append(it.words)
                }
            }
            return if (count == wordsPositions.size || count == 0) {
                ""
            } else {
                selectContent.toString()
            }
        }
        return ""
    }

    /**
     * Strict ordering with require, so equal levels such as min == mid also throw
     * IllegalArgumentException.
     */
    private fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
        require(minZoom < midZoom) { "MinZoom should be less than MidZoom" }
        require(midZoom < maxZoom) { "MidZoom should be less than MaxZoom" }
    }

    /**
     * The layout listener is registered for as long as the view is attached, so onGlobalLayout can
     * rebuild baseMatrix when bounds change.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    /**
     * Overlay boxes are painted after super draws the bitmap, so they sit on top of the image.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val ocrResultBean = ocrResult?.wordsPosition
        if (ocrResultBean != null && ocrResultBean.size == 0) return
        if (ocrResultBean == null) return

        // 框外扩间距（系数为 0，当前不外扩）
        val gap = baseStrokeWidth * imageScale * 0

        // Rebuilt from scratch every frame, so indexes that are no longer drawn lose their hit
        // area.
        pathMap.clear()

        val size = ocrResult?.imageSize
        // Rotates about imageRect's center by the bean's angle; with angle 0 the matrix stays
        // identity.
        rotateMatrix.reset()
        if (size != null && size.angle != 0f) {
            rotateMatrix.postRotate(
                size.angle,
                imageRect.centerX(),
                imageRect.centerY()
            )
        }


        // 记录当前绘制过的选区 Path，供触摸命中测试使用
        val displayRect = displayRect
        // Each vertex goes image pixels × imageScale + imageRect offset, then rotation, then
        // userMatrix, then a clamp to displayRect. For example, vertex (100, 50) with imageScale
        // 0.5 and imageRect at (20, 100) gives (70, 125) before rotation, and stays there under an
        // identity userMatrix.
        ocrResultBean.forEachIndexed { index, ocrResultItem ->
            if (ocrResultItem.vertexes_location.size != 4) return@forEachIndexed

            // 四个顶点依次为左上、右上、右下、左下，按 gap 向外扩展
            val c0 = PointF(
                ocrResultItem.vertexes_location[0].x * imageScale - gap + imageRect.left,
                ocrResultItem.vertexes_location[0].y * imageScale - gap + imageRect.top
            )
            val c1 = PointF(
                ocrResultItem.vertexes_location[1].x * imageScale + gap + imageRect.left,
                ocrResultItem.vertexes_location[1].y * imageScale - gap + imageRect.top
            )
            val c2 = PointF(
                ocrResultItem.vertexes_location[2].x * imageScale + gap + imageRect.left,
                ocrResultItem.vertexes_location[2].y * imageScale + gap + imageRect.top
            )
            val c3 = PointF(
                ocrResultItem.vertexes_location[3].x * imageScale - gap + imageRect.left,
                ocrResultItem.vertexes_location[3].y * imageScale + gap + imageRect.top
            )

            // Packed as x,y pairs, which is the layout mapPoints expects.
            val points = floatArrayOf(c0.x, c0.y, c1.x, c1.y, c2.x, c2.y, c3.x, c3.y)

            canvas.save()
            // Rotation runs first so it pivots in setUp-time view space; the gesture zoom and pan
            // are then applied on top.
            rotateMatrix.mapPoints(points)
            userMatrix.mapPoints(points)

            // 将坐标约束在显示区域内
            displayRect?.let { clampPoints(points, it) }

            val polygon = Path()
            polygon.moveTo(points[0], points[1])
            polygon.lineTo(points[2], points[3])
            polygon.lineTo(points[4], points[5])
            polygon.lineTo(points[6], points[7])
            // Closes the quad back to its first vertex so the stroke draws all four sides.
            polygon.lineTo(points[0], points[1])

            // The paint is shared, so style and color are set again for the fill and then for the
            // stroke of every box.
            paint.style = Paint.Style.FILL
            paint.color = if (ocrResultItem.selected) selectedFillColor else unselectedFillColor
            canvas.drawPath(polygon, paint)

            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            canvas.drawPath(polygon, paint)

            // 保存用于点击命中测试
            pathMap[index] = polygon
        }
        if (!ocrResultBean.isEmpty()) canvas.restore()


    }

    /** [clampPoints] for callers outside the view. */
    fun clampToRect(points: FloatArray, rect: RectF) = clampPoints(points, rect)

    /** 将点数组内坐标约束到显示矩形范围内 */
    private fun clampPoints(points: FloatArray, rect: RectF) {
        // Even indexes are x and odd ones are y; each value is compared with the original element.
        // For example, rect (0,0,100,200) turns [-5, 250] into [0, 200]. A corner outside the rect
        // is moved onto its edge, which can flatten the quad.
        var i = 0
        points.forEach {
            if (i % 2 == 0) {
                if (it < rect.left) {
                    points[i] = rect.left
                }
                if (it > rect.right) {
                    points[i] = rect.right
                }
            } else {
                if (it < rect.top) {
                    points[i] = rect.top
                }
                if (it > rect.bottom) {
                    points[i] = rect.bottom
                }
            }
            i++
        }

    }

    /**
     * 命中测试并切换选中
     */
    private fun selectAtPoint(view: BoxToChoseImageView, event: MotionEvent, isSingleTap: Boolean) {
        // Tests against pathMap, the paths from the last onDraw in view coordinates, so a hit
        // matches what is on screen.
        val ocrResultBean = view.ocrResult?.wordsPosition ?: return
        // 命中测试严格基于触摸坐标
        val x = event.x
        val y = event.y
        view.pathMap.forEach { (index, pathForIndex) ->

            val rectF = RectF()
            // Region.setPath needs a clip region, so the path's own bounds, truncated to ints,
            // serve as the clip.
            pathForIndex.computeBounds(rectF, true)
            val region = Region()
            region.setPath(
                pathForIndex, Region(
                    Rect(
                        rectF.left.toInt(),
                        rectF.top.toInt(),
                        rectF.right.toInt(),
                        rectF.bottom.toInt()
                    )
                )
            )
            // Every polygon that contains the point is updated, so overlapping boxes all change
            // together.
            if (region.contains(x.toInt(), y.toInt())) {
                // 命中时，如果索引有效则切换状态
                if (ocrResultBean.size > index) {
                    // A tap flips the state, while a drag only sets it to true, so moving a finger
                    // back and forth over a box does not toggle it repeatedly.
                    if (isSingleTap) {
                        ocrResultBean[index].selected = !ocrResultBean[index].selected
                    } else {
                        ocrResultBean[index].selected = true
                    }
                }

            }
        }
        // Invalidates even when nothing was hit, so the view redraws after every call.
        view.invalidate()
    }

    /**
     * Clamps before publishing so the ImageView never gets a translation outside the edge rules.
     */
    private fun refreshMatrix() {
        clampTranslation()
        imageMatrix = displayMatrix
    }

    /**
     * Global layout fires for any layout in the tree, so baseMatrix is rebuilt only when this
     * view's bounds changed. A rebuild also resets userMatrix through resetMatrix.
     */
    override fun onGlobalLayout() {
        if (isZoomEnabled) {
            val top = top
            val right = right
            val bottom = bottom
            val left = left
            if (top != lastTop || bottom != lastBottom || left != lastLeft || right != lastRight) {
                updateBaseMatrix(drawable)
                lastTop = top
                lastRight = right
                lastBottom = bottom
                lastLeft = left
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        Log.d("zhangsan", "onTouchEvent() called with: ev = ${ev.action}")

        // Stays false when zoom is disabled, so touches then fall through to the caller.
        var handled = false
        if (isZoomEnabled) {
            when (ev.action) {
                // Stops the parent from stealing the gesture and halts any running fling so a new
                // touch starts from rest.
                MotionEvent.ACTION_DOWN -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    flingRunner?.let {
                        val scroller = it.holder.scroller as OverScroller
                        scroller.forceFinished(true)
                        flingRunner = null
                    }
                }

                // If the user zoom ended below minScale, an animation is posted that returns it to
                // minScale around the display rect's center.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (scale < minScale) {
                        val rectF = displayRect
                        if (rectF != null) {
                            handled = true
                            val runnable = AnimatedZoomRunnable(scale, minScale, rectF.centerX(), rectF.centerY())
                            post(runnable)
                        }
                    }
                }
            }

            val listener = gestureListener

            // Scale/drag gesture
            if (listener != null) {
                var dx = 0f
                var dy = 0f

                // Scale and drag handling run only when the GestureDetector does not consume the
                // event.
                if (!listener.gestureDetector.onTouchEvent(ev)) {
                    listener.scaleDetector.onTouchEvent(ev)

                    // 所有触点的平均位置作为焦点
                    val pointerCount = ev.pointerCount

                    // The focus is the mean of all pointers. For example, fingers at (100,200) and
                    // (300,400) give (200,300).
                    for (i in 0 until pointerCount) {
                        dx += ev.getX(i)
                        dy += ev.getY(i)
                    }

                    val pc = pointerCount.toFloat()
                    dx /= pc
                    dy /= pc

                    // When a finger is added or lifted, the focus jumps, so the drag baseline and
                    // velocity are reset to avoid a sudden translation.
                    if (pc != listener.pointerCount) {
                        listener.isDragging = false
                        if (listener.velocityTracker != null) {
                            listener.velocityTracker?.clear()
                        }
                        listener.lastFocusX = dx
                        listener.lastFocusY = dy
                    }



                    listener.pointerCount = pc

                    when (ev.action) {
                        MotionEvent.ACTION_DOWN -> {
                            if (listener.velocityTracker == null) {
                                listener.velocityTracker = VelocityTracker.obtain()
                            } else {
                                listener.velocityTracker?.clear()
                            }
                            listener.velocityTracker?.addMovement(ev)
                            listener.lastFocusX = dx
                            listener.lastFocusY = dy
                            listener.isDragging = false
                        }

                        // The delta is taken from the last focus. A drag starts once its length
                        // reaches touchSlop: with slop 8, a delta of (6,6) has length about 8.49,
                        // so dragging begins.
                        MotionEvent.ACTION_MOVE -> {
                            val dx2 = dx - listener.lastFocusX
                            val dy2 = dy - listener.lastFocusY
                            if (!listener.isDragging) {
                                listener.isDragging = sqrt((dx2 * dx2).toDouble() + dy2 * dy2) >= listener.touchSlop
                            }

                            if (listener.isDragging) {
                                // Only multi-finger drags pan the image; a single-finger drag is
                                // used for selection below.
                                if (drawable != null && ev.pointerCount > 1) {
                                    userMatrix.postTranslate(dx2, dy2)
                                    refreshMatrix()

                                    // When the image is pinned at its top edge and the finger
                                    // moves down by at least 1 px, or it is pinned at the bottom
                                    // and moves up, the parent may take the gesture.
                                    if (allowParentInterceptOnEdge && !listener.scaleDetector.isInProgress) {
                                        if ((edgeState == EDGE_TOP && dy2 >= 1f) ||
                                            (edgeState == EDGE_BOTTOM && dy2 <= -1f)) {
                                            parent?.requestDisallowInterceptTouchEvent(false)
                                        }
                                    }
                                }


                                listener.lastFocusX = dx
                                listener.lastFocusY = dy
                                listener.velocityTracker?.addMovement(ev)

                                if (ev.pointerCount == 1) {
                                    // 单指拖动过程中同步命中测试，保证线条状态更新
                                    selectAtPoint(this, ev, false)
                                }
                            }
                        }

                        // Velocity is computed in pixels per second because the time unit passed
                        // is 1000 ms.
                        MotionEvent.ACTION_UP -> {
                            if (listener.isDragging) {


                                listener.lastFocusX = dx
                                listener.lastFocusY = dy

                                val tracker = listener.velocityTracker
                                if (tracker != null) {
                                    tracker.addMovement(ev)
                                    tracker.computeCurrentVelocity(1000)

                                    val vX = tracker.xVelocity
                                    val vY = tracker.yVelocity

                                    if (abs(vX).coerceAtLeast(abs(vY)) >= listener.minimumFlingVelocity &&
                                        drawable != null && ev.pointerCount > 1) {

                                        val runner = FlingRunnable(context)
                                        flingRunner = runner

                                        val width = width
                                        val height = height
                                        val startX = (-vX).toInt()
                                        val startY = (-vY).toInt()
                                        val rect = displayRect
                                        var maxX = 0
                                        var maxY = 0
                                        var minY = 0
                                        var minX = 0

                                        rect?.let {
                                            // The scroller works in scroll offsets where X equals
                                            // -rect.left. When the image fits in the view, minimum
                                            // and maximum equal the current offset, so that axis
                                            // cannot move.
                                            val startMinX = Math.round(-rect.left)
                                            if (width < rect.width()) {
                                                maxX = Math.round(rect.width() - width.toFloat())
                                                minX = 0
                                            } else {
                                                maxX = startMinX
                                                minX = maxX
                                            }

                                            val startMinY = Math.round(-rect.top)
                                            if (height < rect.height()) {
                                                maxY = Math.round(rect.height() - height.toFloat())
                                                minY = 0
                                            } else {
                                                maxY = startMinY
                                                minY = maxY
                                            }

                                            runner.lastX = startMinX
                                            runner.lastY = startMinY

                                            if (startMinX != maxX || startMinY != maxY) {
                                                val scroller = runner.holder.scroller as OverScroller
                                                scroller.fling(
                                                    startMinX,
                                                    startMinY,
                                                    startX,
                                                    startY,
                                                    minX, maxX,
                                                    minY, maxY,
                                                    0, 0
                                                )
                                            }
                                        }

                                        post(runner)
                                    }
                                }
                            }

                            // After a single-pointer lift, listeners get the new selection state
                            // from hasAnySelected and isAllSelected.
                            if (ev.pointerCount == 1) {
                                onSelectChangeListener?.onSelectChanged(hasAnySelected(), isAllSelected())
                            }
                        }

                        // The tracker is recycled and the pointer count reset, so the next
                        // ACTION_DOWN obtains a fresh tracker.
                        MotionEvent.ACTION_CANCEL -> {
                            listener.pointerCount = 0.0f
                            if (listener.velocityTracker != null) {
                                listener.velocityTracker?.recycle()
                                listener.velocityTracker =
                                    null
                            }
                        }
                    }
                }

                // Reports the event consumed whenever zoom is enabled, because gestureListener is
                // always present.
                handled = true
            }
        }
        return handled

    }

    /**
     * Read in onTouchEvent only while the image is pinned at its top or bottom edge.
     */
    fun setAllowParentInterceptOnEdge(allowParentInterceptOnEdge: Boolean) {
        this.allowParentInterceptOnEdge = allowParentInterceptOnEdge
    }

    /**
     * Each image setter reapplies the scale mode, so the new drawable gets a fresh fit and any
     * user zoom is reset.
     */
    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        applyScaleMode()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyScaleMode()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        applyScaleMode()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        applyScaleMode()
    }

    /**
     * Turning zoom off restores the base fit through resetMatrix; turning it on forces MATRIX and
     * rebuilds baseMatrix.
     */
    fun setIsZoomEnabled(isZoomEnabled: Boolean) {
        this.isZoomEnabled = isZoomEnabled
        applyScaleMode()
    }

    /**
     * The listener is stored rather than passed to View, and is invoked from
     * GestureListener.onLongPress.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        this.longClickListener = listener
    }

    /**
     * MATRIX is rejected because the view uses it internally. Only a real change triggers a
     * rebuild.
     */
    override fun setScaleType(scaleType: ScaleType) {
        require(scaleType != ScaleType.MATRIX) { "${scaleType.name} is not supported in ZoomImageView" }
        if (scaleType != scaleMode) {
            scaleMode = scaleType
            applyScaleMode()
        }
    }

    /**
     * Serves as the callback for both detectors and also holds the per-gesture drag state that
     * onTouchEvent reads and writes.
     */
    inner class GestureListener(context: Context) : GestureDetector.SimpleOnGestureListener(),
        ScaleGestureDetector.OnScaleGestureListener {
        val scaleDetector: ScaleGestureDetector
        val gestureDetector: GestureDetector
        var lastFocusX = 0.0f
        var lastFocusY = 0.0f
        var isDragging = false
        /**
         * Kept as a Float so it compares directly with the averaged pointer count in onTouchEvent.
         */
        var pointerCount = 0.0f
        var velocityTracker: VelocityTracker? = null
        val minimumFlingVelocity: Float
        val touchSlop: Float

        init {
            this.scaleDetector = ScaleGestureDetector(context, this)
            this.gestureDetector = GestureDetector(context, this)
            // Double-tap callbacks return false, so double taps do not zoom.
            this.gestureDetector.setOnDoubleTapListener(this)
            val viewConfiguration = ViewConfiguration.get(context)
            // Both thresholds come from ViewConfiguration and are already scaled for screen
            // density.
            this.minimumFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity.toFloat()
            this.touchSlop = viewConfiguration.scaledTouchSlop.toFloat()
        }

        override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onLongPress(motionEvent: MotionEvent) {
            longClickListener?.onLongClick(this@BoxToChoseImageView)
        }

        /**
         * Applies the detector's incremental factor at the pinch focus. The limits are checked
         * against the zoom before this step: at zoom 2.9 with factor 1.1 the step is applied,
         * giving 3.19.
         */
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            val zoom = scale
            val scaleFactor = scaleGestureDetector.scaleFactor
            if (drawable != null) {
                // 已达最大放大倍数时不再放大，低于 0.75 时不再缩小
                if (!(zoom >= maxScale && scaleFactor > 1.0f) && !(zoom <= 0.75 && scaleFactor < 1.0f)) {
                    userMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.focusX, scaleGestureDetector.focusY)
                    refreshMatrix()
                }
            }
            // Redraws so the boxes, which are mapped through userMatrix in onDraw, follow the
            // zoom.
            invalidate()
            return true
        }

        /**
         * Returning true lets the detector go on to report onScale.
         */
        override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {

        }

        /**
         * A photo tap reports the position as fractions of the displayed image. For example, rect
         * left 0, width 1000 and x 250 give 0.25. Taps outside the image, or with no photo
         * listener set, go to the view-tap listener.
         */
        override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
            if (onPhotoTapListener != null) {
                val rect = displayRect
                if (rect != null) {
                    val x = motionEvent.x
                    val y = motionEvent.y
                    if (rect.contains(x, y)) {
                        onPhotoTapListener!!.onPhotoTap(this@BoxToChoseImageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height())
                        return true
                    }
                }
            }
            if (onViewTapListener != null) {
                onViewTapListener!!.onViewTap(this@BoxToChoseImageView, motionEvent.x, motionEvent.y)
            }
            return false
        }

        /**
         * Fires on every tap-up, before a single tap is confirmed. Returning false lets
         * onTouchEvent carry on with scale and drag handling.
         */
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            // 单指轻点时进行命中测试并切换选中状态
            selectAtPoint(this@BoxToChoseImageView, motionEvent, true)
            return false
        }
    }

    /**
     * 设置图片和框选结果
     *
     * @param ocrResultBean 包含图片、格式、选中框等结果
     */
    fun setUp(ocrResultBean: RCOcrResultBean) {
        // The bean is kept by reference; selection changes made later write into its wordsPosition
        // items.
        this.ocrResult = ocrResultBean

        // The ErasePage type reads bounds from displayImage; every other type reads them from
        // cropFile.
        val filePath: String = if (ocrResultBean.ocrType == RCOcrType.ErasePage) {
            ocrResultBean.displayImage
        } else {
            ocrResultBean.cropFile  //cropimage路径
        }


        // Only bounds are decoded here, so no bitmap memory is allocated.
        val options = try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            options
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (options != null) {
            // displayRect is null until a drawable is set, so the image must be set before setUp
            // for the geometry to be computed.
            val displayRect = displayRect
            if (displayRect != null) {
                imageRectF.set(displayRect)
                var width = options.outWidth
                var height = options.outHeight
                //如果是去除文字类型，按压缩后的显示图片尺寸计算
                if (ocrResultBean.ocrType == RCOcrType.ErasePage) {
                    val (scaledWidth, scaledHeight) = getScaledImageSize(ocrResultBean.displayImage, 720)
                    width = scaledWidth
                    height = scaledHeight
                }

                // Landscape or square images scale to the display width and portrait ones to the
                // height. For example, a 1080×810 display rect and a 4000×3000 image give ratio
                // 0.27 and a 1080×810 area.
                val (imageRectWidth, imageRectHeight, ratio) = if (width >= height) {
                    val _ratio = (displayRect.right - displayRect.left) / width.toFloat()
                    Triple(_ratio * width, _ratio * height, _ratio)
                } else {
                    val _ratio = (displayRect.bottom - displayRect.top) / height.toFloat()
                    Triple(_ratio * width, _ratio * height, _ratio)
                }

                val imageSize = ocrResultBean.imageSize
                // A nonzero imageSize on the bean sets the box size, scaled by the same ratio;
                // otherwise the decoded size is used.
                val (imageRectFWidth, imageRectFHeight) = if (imageSize.height != 0 && imageSize.width != 0) {
                    Pair(
                        imageSize.width * ratio,
                        imageSize.height * ratio
                    )
                } else {
                    Pair(imageRectWidth, imageRectHeight)
                }
                Log.d(
                    "zhangsan",
                    "setUp() called with: _imageRectF = ${imageRectFWidth}==" +
                            "${imageRectFHeight}===${ratio}"
                )
                Log.d(
                    "zhangsan",
                    "setUp() called with: _imageRectF = ${displayRect}"
                )

                imageScale = ratio

                // The box is centered on the display rect, so onDraw's offsets place vertexes
                // relative to the image as it was drawn at setUp time.
                imageRect = RectF(
                    displayRect.centerX() - imageRectFWidth / 2,
                    displayRect.centerY() - imageRectFHeight / 2,
                    displayRect.centerX() + imageRectFWidth / 2,
                    displayRect.centerY() + imageRectFHeight / 2
                )
                Log.d(
                    "zhangsan",
                    "setUp() called with: _imageRectF = ${imageRect}"
                )
                invalidate()
                onSelectChangeListener?.onSelectChanged(hasAnySelected(), isAllSelected())
            }
        }

    }

    /** 只读取图片边界，按短边不超过 [maxSide] 等比计算缩放后的宽高 */
    private fun getScaledImageSize(path: String, maxSide: Int): Pair<Int, Int> {
        // Only bounds are decoded, then integer division scales the short side to maxSide. For
        // example, 3000×4000 becomes 720×960 and 4000×3000 becomes 960×720; images whose short
        // side is already within maxSide keep their size.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var width = options.outWidth
        var height = options.outHeight
        if (width > height) {
            if (height > maxSide) {
                width = width * maxSide / height
                height = maxSide
            }
        } else if (width > maxSide) {
            height = height * maxSide / width
            width = maxSide
        }
        return Pair(width, height)
    }

    /**
     * Called from every image setter, from setScaleType and from setIsZoomEnabled.
     */
    private fun applyScaleMode() {
        if (isZoomEnabled) {
            super.setScaleType(ScaleType.MATRIX)
            updateBaseMatrix(drawable)
        } else {
            resetMatrix()
        }
    }

    /**
     * Maps the drawable's intrinsic size into the view per scaleMode. For example, FIT_CENTER puts
     * 2000×1000 into 1000×1000 at scale 0.5 with a 250 px vertical offset. CENTER_INSIDE never
     * enlarges, because its scale is capped at 1. With no drawable nothing changes.
     */
    private fun updateBaseMatrix(drawable: Drawable?) {
        if (drawable != null) {
            val width = width.toFloat()
            val height = height.toFloat()
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            baseMatrix.reset()
            val widthScale = width / intrinsicWidth.toFloat()
            val heightScale = height / intrinsicHeight.toFloat()

            if (scaleMode == ScaleType.CENTER) {
                baseMatrix.postTranslate((width - intrinsicWidth.toFloat()) / 2.0f, (height - intrinsicHeight.toFloat()) / 2.0f)
            } else if (scaleMode == ScaleType.CENTER_CROP) {
                val max = Math.max(widthScale, heightScale)
                baseMatrix.postScale(max, max)
                baseMatrix.postTranslate((width - intrinsicWidth.toFloat() * max) / 2.0f, (height - intrinsicHeight.toFloat() * max) / 2.0f)
            } else if (scaleMode == ScaleType.CENTER_INSIDE) {
                val min = Math.min(1.0f, Math.min(widthScale, heightScale))
                baseMatrix.postScale(min, min)
                baseMatrix.postTranslate((width - intrinsicWidth.toFloat() * min) / 2.0f, (height - intrinsicHeight.toFloat() * min) / 2.0f)
            } else {
                val drawableBounds = RectF(0.0f, 0.0f, intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
                val viewBounds = RectF(0.0f, 0.0f, width, height)
                when (scaleMode) {
                    ScaleType.FIT_CENTER -> baseMatrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.CENTER)
                    ScaleType.FIT_START -> baseMatrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.START)
                    ScaleType.FIT_END -> baseMatrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.END)
                    ScaleType.FIT_XY -> baseMatrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.FILL)
                    else -> {
                    }
                }
            }
            // Any user zoom or pan is discarded whenever the base fit is rebuilt.
            resetMatrix()
        }

    }

    /**
     * imageMatrix is published before the clamp, so the clamp's translation lands only in
     * userMatrix and reaches the ImageView on the next refreshMatrix or displayMatrix read.
     */
    private fun resetMatrix() {
        userMatrix.reset()
        imageMatrix = displayMatrix
        clampTranslation()
    }

    /**
     * An axis that fits is centered, and an overflowing axis has its gap at the leading or
     * trailing edge closed. For example, in a 1000 px wide view an 800 px image at left 50 moves
     * by 100 - 50 = 50, and a 1200 px image at left 30 moves by -30.
     */
    private fun clampTranslation() {
        val rect = getMappedRect(displayMatrix) ?: return
        var translationX = 0.0f
        var translationY = 0.0f
        val height = rect.height()
        val width = rect.width()
        val viewHeight = this.height
        val viewWidth = this.width.toFloat()
        if (width <= viewWidth) {
            translationX = (viewWidth - width) / 2 - rect.left
        } else if (rect.left > 0.0f) {
            edgeState = EDGE_LEFT
            translationX = -rect.left
        } else if (rect.right < viewWidth) {
            translationX = viewWidth - rect.right
            edgeState = EDGE_RIGHT
        }
        if (height <= viewHeight.toFloat()) {
            translationY = (viewHeight - height) / 2 - rect.top
            edgeState = EDGE_BOTH
        } else if (rect.top > 0.0f) {
            edgeState = EDGE_TOP
            translationY = -rect.top
        } else if (rect.bottom < viewHeight.toFloat()) {
            edgeState = EDGE_BOTTOM
            translationY = viewHeight - rect.bottom
        } else {
            edgeState = EDGE_NONE
        }
        userMatrix.postTranslate(translationX, translationY)
    }

    /**
     * Maps the intrinsic drawable bounds through the given matrix into the shared mappedRect; null
     * without a drawable.
     */
    private fun getMappedRect(matrix: Matrix): RectF? {
        val drawable = drawable
        if (drawable != null) {
            mappedRect.set(0.0f, 0.0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            matrix.mapRect(mappedRect)
            return mappedRect
        }
        return null
    }

    /**
     * Edge codes stored in edgeState by clampTranslation.
     */
    companion object {
        private const val EDGE_NONE = -1
        private const val EDGE_LEFT = 0
        private const val EDGE_RIGHT = 1
        private const val EDGE_BOTH = 2
        private const val EDGE_TOP = 3
        private const val EDGE_BOTTOM = 4
    }

    /**
     * x and y are fractions of the displayed image's width and height.
     */
    interface OnPhotoTapListener {
        fun onPhotoTap(view: View?, x: Float, y: Float)
    }

    /** 框选变化监听，返回当前是否存在选中/是否全选 */
    interface OnSelectChangeListener {
        fun onSelectChanged(anySelected: Boolean, allSelected: Boolean)
    }

    /**
     * x and y are raw view coordinates of the tap.
     */
    interface OnViewTapListener {
        fun onViewTap(view: View?, x: Float, y: Float)
    }

    /**
     * False for a null or empty list; otherwise true when at least one item is selected.
     */
    private fun hasAnySelected(): Boolean {
        val wordsPosition = ocrResult?.wordsPosition
        return wordsPosition != null && wordsPosition.isNotEmpty() && wordsPosition.any { it.selected }
    }

    /**
     * A null list gives false, but an empty list gives true, because all on an empty collection is
     * true.
     */
    fun isAllSelected(): Boolean {
        val wordsPosition = ocrResult?.wordsPosition
        return wordsPosition != null && wordsPosition.all { it.selected }
    }

    /** 清空所有框选 */
    fun clearSelection() {
        // Reports (false, false) and redraws even when there is no result set.
        ocrResult?.wordsPosition?.forEach { it.selected = false }
        onSelectChangeListener?.onSelectChanged(false, false)
        invalidate()
    }

    /** 全选所有框 */
    fun selectAll() {
        // Reports (true, true) and redraws even when there is no result set or the list is empty.
        ocrResult?.wordsPosition?.forEach { it.selected = true }
        onSelectChangeListener?.onSelectChanged(true, true)
        invalidate()
    }

    @TargetApi(9)
    private inner class ScrollerHolder(context: Context?) {
        /**
         * Typed as Any, so every use site casts it to OverScroller.
         */
        var scroller: Any? = null

        init {
            scroller = OverScroller(context)
        }
    }

    /**
     * Eases the user zoom toward targetZoom by a fixed factor per frame, then corrects the last
     * frame's overshoot exactly.
     */
    private inner class AnimatedZoomRunnable(currentZoom: Float, private val targetZoom: Float, private val focalX: Float, private val focalY: Float) : Runnable {
        private var zoomStep: Float

        init {
            // The step is 1.07 per frame when zooming in and 0.93 when zooming out.
            this.zoomStep = if (currentZoom < this.targetZoom) 1.07f else 0.93f
        }

        override fun run() {
            val userMatrix = userMatrix
            val scale = zoomStep
            userMatrix.postScale(scale, scale, focalX, focalY)
            refreshMatrix()
            val currentZoom = this@BoxToChoseImageView.scale

            // For example, starting at 0.8 with target 1, frames give 0.856, 0.916, 0.980 and
            // 1.049. The last one passes the target, so the code falls through and scales by
            // 1/1.049 to land on exactly 1.
            if ((zoomStep > 1.0f && currentZoom < targetZoom) || (zoomStep < 1.0f && targetZoom < currentZoom)) {
                postOnAnimation(this)
                return
            }
            val scale2 = targetZoom / currentZoom
            userMatrix.postScale(scale2, scale2, focalX, focalY)
            refreshMatrix()
        }
    }

    /**
     * Replays OverScroller positions as translations of userMatrix, one per animation frame.
     */
    private inner class FlingRunnable(context: Context?) : Runnable {
        var lastX: Int = 0
        var lastY: Int = 0
        val holder: ScrollerHolder

        init {
            this.holder = ScrollerHolder(context)
        }

        override fun run() {
            holder.scroller?.let {
                val scroller = it as OverScroller
                if (scroller.computeScrollOffset()) {
                    val newX = scroller.currX
                    val newY = scroller.currY
                    // A growing scroll offset means the image moves left or up, so the translation
                    // is the previous offset minus the new one.
                    userMatrix.postTranslate((lastX - newX).toFloat(), (lastY - newY).toFloat())
                    this@BoxToChoseImageView.setImageMatrix(displayMatrix)
                    lastX = newX
                    lastY = newY
                    // Reposts itself until computeScrollOffset reports the fling finished.
                    postOnAnimation(this)
                }
            }

        }
    }

}
