/*
 * Shows one signature bitmap over a page and lets the user move, scale and rotate it with one
 * finger, keeping the whole placement in a single Matrix that maps bitmap pixels to view pixels.
 * setData runs after layout. It loads the bitmap and the two icon bitmaps, derives scale limits
 * from the view width, and either places the signature near the lower-right corner or restores a
 * matrix saved in RCSignBean. On ACTION_DOWN, onTouchEvent decides whether the finger is on the
 * top icon, the bottom icon or inside the bitmap. ACTION_MOVE then rotates and scales, or
 * translates, the matrix and writes it back to the bean after each step. onDraw maps the four
 * corners through the matrix each frame and moves the icon hit boxes there, so the touch tests use
 * the boxes from the last drawn frame.
 */
package com.solnoren.aiocr.ui.view.sign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.MotionEventCompat
import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.model.local.BitmapUtils
import com.hd.rectificationlib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sqrt

class SignView : AppCompatImageView {

    private var topIcon: Bitmap? = null
    private var bottomIcon: Bitmap? = null
    private var topIconWidth: Int = 0
    private var topIconHeight: Int = 0
    private var bottomIconWidth: Int = 0
    private var bottomIconHeight: Int = 0
    /**
     * Hit box of the top icon, centred on the mapped bitmap corner (0,0). It is lateinit, set in
     * initPaint, and only gets real bounds once onDraw has run with a bitmap.
     */
    private lateinit var topIconRect: Rect
    private lateinit var bottomIconRect: Rect
    private var paint = Paint()
    private var isDragging = false
    private var isScaling = false
    /**
     * Angle in degrees from the mapped (0,0) corner to the finger at the last rotation step.
     * ACTION_MOVE rotates by the change from this value.
     */
    private var lastAngle = 0f
    /**
     * Pivot for rotation and scaling. It is fixed on ACTION_DOWN on the bottom icon, halfway
     * between the finger and the mapped (0,0) corner, and does not move during that gesture.
     */
    private val center = PointF()
    /**
     * Finger-to-center distance at the last accepted scale step. Each move scales by the current
     * distance divided by this one.
     */
    private var lastDistance = 0f

    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    private val matrix = Matrix()

    // 最小缩放系数
    private var minScale: Float = 0.5f

    // 最大缩放系数
    private var maxScale: Float = 1.2f

    private var initialScale: Float = 0.3f   // 初始缩放比例（30%）

    private var bitmap: Bitmap? = null

    /**
     * Half of the unscaled bitmap diagonal. ACTION_MOVE divides the finger-to-center distance by
     * it before comparing with minScale and maxScale.
     */
    private var halfDiagonal = 0.0

    /**
     * View size captured in setData. It is used for placement, scale limits, the vertical drag
     * bound and the page size saved into the bean.
     */
    private var viewWidth = 0

    private var viewHeight = 0

    // 该值表示是否正在触摸控件(会经过画面内，画面外、删除按钮和缩放按钮)
    private var touchActive = true

    // 该值表示Down事件按下时间
    private var downTime = 0L

    /**
     * 该属性用于表示控件是否可以被触摸
     */
    var canTouch = true

    /**
     * 是否可编辑
     */
    var editable = false

    /**
     * 该属性用于表示控件是否处于编辑状态，编辑状态下，控件会出现边框
     */
    var inEdit = false
        set(value) {
            // Setting true on a view that is not editable is ignored silently, so the border and
            // icons cannot appear without editable.
            if (!editable && value) {
                return
            }
            field = value
            if (value) {
                // Raising elevation when selected lets the chosen signature draw above its
                // siblings. Without a provider it falls back to 1.0, and the value is mirrored
                // into the bean.
                elevation = elvProvider?.getElevation2() ?: 1.0f
                signBean?.elf = elevation
            } else {
                invalidate()
            }
        }

    var operationListener: OperationListener? = null
    var onOutSideScroll: ((isTop: Boolean, isReset: Boolean) -> Unit)? = null

    var signBean: RCSignBean? = null
        private set

    /**
     * Everything runs inside post so that width and height are already laid out. With a zero
     * width, the limits and initial placement below would all collapse.
     */
    fun setData(signBean: RCSignBean) {
        post {
            CoroutineScope(Dispatchers.Main).launch {
                this@SignView.signBean = signBean

                // 加载Bitmap
                val mBitmap = BitmapUtils.getBitmapFromPath(signBean.path)

                viewWidth = width
                viewHeight = height
                matrix.reset()

                bitmap = mBitmap

                var bitmapWidth = mBitmap.width
                var bitmapHeight = mBitmap.height
                halfDiagonal = hypot(bitmapWidth.toDouble(), bitmapHeight.toDouble()) / 2

                // 计算缩放系数
                if (mBitmap.width >= mBitmap.height) {
                    // Integer division: with viewWidth 800 and a landscape bitmap 400 wide,
                    // minScale = 100 / 400 = 0.25 and maxScale = 800 / 400 = 2. A bitmap narrower
                    // than 100 px gets minScale 1, and one wider than 800 px gets maxScale 1.
                    minScale = if (mBitmap.width < viewWidth / 8) {
                        1f
                    } else {
                        (viewWidth / 8) * 1f / mBitmap.width
                    }
                    maxScale = if (mBitmap.width > viewWidth) {
                        1f
                    } else {
                        (viewWidth) * 1f / mBitmap.width
                    }
                } else {
                    // Portrait bitmaps use their height, but still compare it against the view
                    // width, not the view height.
                    minScale = if (mBitmap.height < viewWidth / 8) {
                        1f
                    } else {
                        (viewWidth / 8) * 1f / mBitmap.height
                    }
                    maxScale = if (mBitmap.height > viewWidth) {
                        1f
                    } else {
                        (viewWidth) * 1f / mBitmap.height
                    }
                }

                // 加载顶部和底部图标
                topIcon = BitmapFactory.decodeResource(resources, R.drawable.pic_narcissus_delete)
                bottomIcon = BitmapFactory.decodeResource(resources, R.drawable.pic_narcissus_enlarge)

                // 获取图标尺寸
                topIcon?.let {
                    // Multiplying by 1f leaves the size unchanged, so the hit boxes are the icons'
                    // decoded pixel sizes.
                    topIconWidth = (it.width * 1f).toInt()
                    topIconHeight = (it.height * 1f).toInt()
                }
                bottomIcon?.let {
                    bottomIconWidth = (it.width * 1f).toInt()
                    bottomIconHeight = (it.height * 1f).toInt()
                }

                // 设置初始缩放比例为30%
                if (signBean.floatArray == null) {
                    // With no saved matrix, the bitmap is scaled around its own centre. The
                    // translation below then puts its lower-right corner 40 px inside the view's
                    // lower-right corner. For a 400x200 bitmap in an 800x1000 view at 0.3, x spans
                    // 140..260 after scaling, and adding 500 gives 640..760 = 800 − 40. The same
                    // steps give a bottom edge of 960 = 1000 − 40.
                    matrix.postScale(
                        initialScale,
                        initialScale,
                        bitmapWidth / 2f,
                        bitmapHeight / 2f
                    )
                    matrix.postTranslate(
                        viewWidth - bitmapWidth * initialScale / 2f - bitmapWidth / 2f - 40,
                        viewHeight - bitmapHeight * initialScale / 2f - bitmapHeight / 2f - 40
                    )
                    saveMatrixToBean()
                } else {

                    // A saved matrix is restored first and then stretched by the ratio of the view
                    // sizes. For example, a matrix saved at pageWidth 1000 and shown in a 500 px
                    // view is halved horizontally.
                    matrix.setValues(signBean.floatArray)
                    // Saved in a view of pageWidth x pageHeight (the page as the sign page showed it): fit to this one, as the PDF does.
                    if (signBean.pageWidth > 0f && signBean.pageHeight > 0f) matrix.postScale(viewWidth / signBean.pageWidth, viewHeight / signBean.pageHeight)

                }
                // 初始化图标位置
                invalidate()
            }
        }
    }

    /**
     * Stores the nine matrix values together with the current view size. setData needs both to
     * rescale the placement in a view of another size.
     */
    fun saveMatrixToBean() {

        // Every move and scale step calls this, so the bean always holds the latest placement, not
        // just the final one.
        signBean?.floatArray = FloatArray(9).also { matrix.getValues(it) }
        // The matrix is in this view's pixels; the view stands for the page, so its size goes with it.
        signBean?.apply { pageWidth = viewWidth.toFloat(); pageHeight = viewHeight.toFloat() }

    }

    interface OperationListener {
        fun onTopIconClick() {}
        fun onTouchEnd() {}

        /**
         * Reports selection. This view only ever calls it with true, on a short tap inside the
         * bitmap.
         */
        fun onSelectChanged(inEdit: Boolean)
    }

    interface ElevationProvider {
        fun getElevation2(): Float
    }

    var elvProvider: ElevationProvider? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initPaint()
    }

    private fun initPaint() {
        topIconRect = Rect()
        bottomIconRect = Rect()
        paint.color = resources.getColor(R.color.colorPrimary)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
    }

    /**
     * Widens the bottom icon's hit box by 20 px on each side, so a touch just off the icon still
     * starts a rotate or scale.
     */
    private fun isTouchingBottomIcon(event: MotionEvent): Boolean {
        val buff = 20
        val left = bottomIconRect.left - buff
        val top = bottomIconRect.top - buff
        val right = bottomIconRect.right + buff
        val bottom = bottomIconRect.bottom + buff
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(
            0
        ) <= bottom
    }

    private fun distanceToCenter(event: MotionEvent): Float {
        return hypot(
            event.getX(0) - center.x.toDouble(),
            event.getY(0) - center.y.toDouble()
        ).toFloat()
    }

    /**
     * The angle is measured from the mapped (0,0) corner, not from center. The rotation that
     * follows still pivots on center.
     */
    private fun angleToCenter(event: MotionEvent): Float {
        val matrixValues = FloatArray(9).also { matrix.getValues(it) }
        // The zero terms show this as the matrix mapping of point (0,0), which reduces to the
        // translation values MTRANS_X and MTRANS_Y. The same pattern with width and height gives
        // the other corners.
        val anchorX = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2]
        val anchorY = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
        return Math.toDegrees(
            atan2(
                event.getY(0) - anchorY.toDouble(),
                event.getX(0) - anchorX.toDouble()
            )
        ).toFloat()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            val matrixValues = FloatArray(9).also { values -> matrix.getValues(values) }
            val anchorX0Y0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2]
            val anchorX0Y0P = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
            val anchorX1Y0 =
                it.width * matrixValues[0] + matrixValues[1] * 0 + matrixValues[2]
            val anchorX1Y0P =
                it.width * matrixValues[3] + matrixValues[4] * 0 + matrixValues[5]
            val anchorX0Y1 = matrixValues[0] * 0 + matrixValues[1] * it.height + matrixValues[2]
            val anchorX0Y1P =
                matrixValues[3] * 0 + matrixValues[4] * it.height + matrixValues[5]
            val anchorX1Y1 =
                it.width * matrixValues[0] + matrixValues[1] * it.height + matrixValues[2]
            val anchorX1Y1P =
                it.width * matrixValues[3] + matrixValues[4] * it.height + matrixValues[5]

            canvas.save()
            canvas.drawBitmap(it, matrix, null)

            // The icon boxes are rebuilt on every draw, even when inEdit is false. They therefore
            // follow the bitmap, and the bottom icon can still be hit while it is hidden.
            topIconRect.left = (anchorX0Y0 - topIconWidth / 2).toInt()
            topIconRect.right = (anchorX0Y0 + topIconWidth / 2).toInt()
            topIconRect.top = (anchorX0Y0P - topIconHeight / 2).toInt()
            topIconRect.bottom = (anchorX0Y0P + topIconHeight / 2).toInt()

            bottomIconRect.left = (anchorX1Y1 - bottomIconWidth / 2).toInt()
            bottomIconRect.right = (anchorX1Y1 + bottomIconWidth / 2).toInt()
            bottomIconRect.top = (anchorX1Y1P - bottomIconHeight / 2).toInt()
            bottomIconRect.bottom = (anchorX1Y1P + bottomIconHeight / 2).toInt()

            if (inEdit) {
                // The four lines join the corners in order (0,0) → (w,0) → (w,h) → (0,h). This
                // outline stays correct under rotation, unlike an axis-aligned Rect.
                canvas.drawLine(anchorX0Y0, anchorX0Y0P, anchorX1Y0, anchorX1Y0P, paint)
                canvas.drawLine(anchorX1Y0, anchorX1Y0P, anchorX1Y1, anchorX1Y1P, paint)
                canvas.drawLine(anchorX0Y1, anchorX0Y1P, anchorX1Y1, anchorX1Y1P, paint)
                canvas.drawLine(anchorX0Y1, anchorX0Y1P, anchorX0Y0, anchorX0Y0P, paint)
                // The `!!` assumes setData has decoded both icons before inEdit is set.
                canvas.drawBitmap(topIcon!!, null, topIconRect, null)
                canvas.drawBitmap(bottomIcon!!, null, bottomIconRect, null)
            }
            canvas.restore()
        }
    }

    /**
     * Returns [largest Y, smallest Y] of the four mapped corners, or null before a bitmap is
     * loaded. Rotation means any corner can be the top or the bottom.
     */
    fun getMaxAndMinY(): FloatArray? {
        val matrixValues = FloatArray(9).also { matrix.getValues(it) }
        bitmap?.let {
            val anchorX0Y0P = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
            val anchorX1Y0P =
                it.width * matrixValues[3] + matrixValues[4] * 0 + matrixValues[5]
            val anchorX0Y1P =
                matrixValues[3] * 0 + matrixValues[4] * it.height + matrixValues[5]
            val anchorX1Y1P =
                it.width * matrixValues[3] + matrixValues[4] * it.height + matrixValues[5]

            val anchor = floatArrayOf(anchorX0Y0P, anchorX1Y0P, anchorX1Y1P, anchorX0Y1P)
            anchor.sort()
            return floatArrayOf(anchor[3], anchor[0])
        } ?: let {
            return null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The result at the end depends on touchActive. Because && binds tighter than ||, an
        // editable and visible view keeps receiving the gesture even when the touch missed the
        // bitmap.
        when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {

                touchActive = true

                downTime = System.currentTimeMillis()
                val left = topIconRect.left
                val right = topIconRect.right
                val top = topIconRect.top
                val bottom = topIconRect.bottom
                // The top icon is tested only while in edit mode, and before anything else. A tap
                // there reports onTopIconClick and starts neither a drag nor a scale.
                if (inEdit && event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(
                        0
                    ) <= bottom
                ) {
                    operationListener?.onTopIconClick()
                } else if (isTouchingBottomIcon(event)) {
                    isScaling = true
                    lastAngle = angleToCenter(event)
                    val matrixValues = FloatArray(9).also { matrix.getValues(it) }
                    val anchorX = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2]
                    val anchorY = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
                    // The pivot is the midpoint between the finger and the (0,0) corner. Since the
                    // bottom icon sits on the (w,h) corner, this is roughly the middle of the
                    // bitmap.
                    center.set((event.getX(0) + anchorX) / 2, (event.getY(0) + anchorY) / 2)
                    lastDistance = distanceToCenter(event)
                    // 点击了缩放旋转按钮
                } else {
                    // 逻辑：判断手指实际触摸点是否在图片区域中，如果不在，touchActive=false
                    val matrixValues = FloatArray(9).also { matrix.getValues(it) }
                    // With no bitmap the touch counts as a miss, and the method returns the same
                    // expression as at its end.
                    val bitmap = bitmap ?: run {
                        touchActive = false
                        return (touchActive && canTouch || editable) && visibility == VISIBLE
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val anchorX0Y0 = matrixValues[0] * 0 + matrixValues[1] * 0 + matrixValues[2]
                    val anchorX0Y0P =
                        matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
                    val anchorX1Y0 = matrixValues[0] * width + matrixValues[1] * 0 + matrixValues[2]
                    val anchorX1Y0P =
                        matrixValues[3] * width + matrixValues[4] * 0 + matrixValues[5]
                    val anchorX0Y1 =
                        matrixValues[0] * 0 + matrixValues[1] * height + matrixValues[2]
                    val anchorX0Y1P =
                        matrixValues[3] * 0 + matrixValues[4] * height + matrixValues[5]
                    val anchorX1Y1 =
                        matrixValues[0] * width + matrixValues[1] * height + matrixValues[2]
                    val anchorX1Y1P =
                        matrixValues[3] * width + matrixValues[4] * height + matrixValues[5]

                    // 图片四个顶点，按边框顺序排列
                    val anchorXs = floatArrayOf(anchorX0Y0, anchorX1Y0, anchorX1Y1, anchorX0Y1)
                    val anchorYs = floatArrayOf(anchorX0Y0P, anchorX1Y0P, anchorX1Y1P, anchorX0Y1P)

                    // 获取当前触摸点的坐标
                    val xEvent = event.getX(0)
                    val yEvent = event.getY(0)

                    // 四条边的长度
                    val a = hypot(
                        (anchorXs[0] - anchorXs[1]).toDouble(),
                        (anchorYs[0] - anchorYs[1]).toDouble()
                    )
                    val b = hypot(
                        (anchorXs[1] - anchorXs[2]).toDouble(),
                        (anchorYs[1] - anchorYs[2]).toDouble()
                    )
                    val c = hypot(
                        (anchorXs[3] - anchorXs[2]).toDouble(),
                        (anchorYs[3] - anchorYs[2]).toDouble()
                    )
                    val d = hypot(
                        (anchorXs[0] - anchorXs[3]).toDouble(),
                        (anchorYs[0] - anchorYs[3]).toDouble()
                    )

                    // 触摸点到四个顶点的距离
                    val e = hypot(
                        (xEvent - anchorXs[0]).toDouble(),
                        (yEvent - anchorYs[0]).toDouble()
                    )
                    val f = hypot(
                        (xEvent - anchorXs[1]).toDouble(),
                        (yEvent - anchorYs[1]).toDouble()
                    )
                    val g = hypot(
                        (xEvent - anchorXs[2]).toDouble(),
                        (yEvent - anchorYs[2]).toDouble()
                    )
                    val h = hypot(
                        (xEvent - anchorXs[3]).toDouble(),
                        (yEvent - anchorYs[3]).toDouble()
                    )

                    // Semi-perimeters for Heron's formula. Each triangle joins the touch point
                    // with one edge of the mapped quadrilateral.
                    val s1 = (a + e + f) / 2
                    val s2 = (b + f + g) / 2
                    val s3 = (c + g + h) / 2
                    val s4 = (d + h + e) / 2

                    // 海伦公式：触摸点与各边组成的四个三角形面积之和等于图片面积时，触摸点在图片内
                    val t1 = sqrt(s1 * (s1 - a) * (s1 - e) * (s1 - f))
                    val t2 = t1 + sqrt(s2 * (s2 - b) * (s2 - f) * (s2 - g))
                    val t3 = t2 + sqrt(s3 * (s3 - c) * (s3 - g) * (s3 - h))
                    val t4 = t3 + sqrt(s4 * (s4 - d) * (s4 - h) * (s4 - e))

                    // a * b is the rectangle's area. For a 100x50 rectangle and a point inside,
                    // the four triangle areas add up to 5000. A point outside gives a larger sum,
                    // and the difference has to stay under 0.5 for a hit.
                    if (!(abs(a * b - t4) < 0.5)) {
                        touchActive = false
                    } else {
                        // 点击位置在图片区域内，开始拖动
                        isDragging = true
                        parent?.requestDisallowInterceptTouchEvent(inEdit) // a page list must not take the drag
                        lastTouchX = event.getX(0)
                        lastTouchY = event.getY(0)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // A press shorter than 100 ms that began inside the bitmap counts as a tap and
                // selects the view. Longer drags leave the selection unchanged.
                if (System.currentTimeMillis() - downTime < 100) {
                    // 点击事件
                    if (isDragging) {
                        inEdit = true
                        operationListener?.onSelectChanged(true)
                        invalidate()
                    }
                }

                isScaling = false
                isDragging = false
                // Always reports (false, false) so that a listener can stop any edge scrolling
                // started during a drag.
                onOutSideScroll?.invoke(false, false)
                // touchActive is false when the touch missed the bitmap, or when a move happened
                // outside edit mode. onTouchEnd is then sent only for an editable, visible view.
                if (!touchActive) {
                    if (editable && visibility == VISIBLE)
                        operationListener?.onTouchEnd()
                }
            }

            MotionEvent.ACTION_MOVE -> {

                // Outside edit mode, moves do nothing. Clearing touchActive makes the return value
                // depend on editable alone.
                if (!inEdit) {

                    touchActive = false
                    return (touchActive && canTouch || editable) && visibility == VISIBLE

                }

                if (isScaling) {
                    // The angle change is doubled before rotating, so the bitmap turns twice as
                    // far as the finger sweeps around the (0,0) corner.
                    val deltaAngle = (angleToCenter(event) - lastAngle) * 2
                    matrix.postRotate(deltaAngle, center.x, center.y)
                    lastAngle = angleToCenter(event)

                    // The scale step is the ratio of distances from center. For example, moving
                    // from 100 px to 110 px away gives 1.1.
                    var scale = distanceToCenter(event) / lastDistance
                    // The finger distance divided by halfDiagonal stands in for the current size.
                    // Further shrinking below minScale, or growing above maxScale, is replaced by
                    // a scale of 1. lastDistance is not updated then, so the next step is measured
                    // from the last accepted distance.
                    if (((distanceToCenter(event) / halfDiagonal <= minScale && scale < 1f) || (distanceToCenter(
                            event
                        ) / halfDiagonal >= maxScale && scale > 1f))
                    ) {
                        scale = 1f
                        // Once a limit is hit and the finger has also left the widened icon box,
                        // scaling stops for the rest of this gesture.
                        if (!isTouchingBottomIcon(event)) {
                            isScaling = false
                        }
                        // 超出缩放范围，保持当前缩放
                    } else {
                        lastDistance = distanceToCenter(event)
                    }

                    matrix.postScale(scale, scale, center.x, center.y)
                    saveMatrixToBean()
                    invalidate()
                } else if (isDragging) {
                    val x = event.getX(0)
                    val y = event.getY(0)
                    val deltaX = x - lastTouchX
                    val deltaY = y - lastTouchY

                    // Direction comes only from this move's vertical delta. A move with no
                    // vertical change counts as downward.
                    val isUp = y - lastTouchY < 0

                    // 检查图片是否超出父容器的顶部或底部
                    val matrixValues = FloatArray(9).also { matrix.getValues(it) }
                    val bitmap = bitmap
                    val isOutSide = if (bitmap == null) {
                        true
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val anchorX0Y0P = matrixValues[3] * 0 + matrixValues[4] * 0 + matrixValues[5]
                        val anchorX1Y0P =
                            matrixValues[3] * width + matrixValues[4] * 0 + matrixValues[5]
                        val anchorX0Y1P =
                            matrixValues[3] * 0 + matrixValues[4] * height + matrixValues[5]
                        val anchorX1Y1P =
                            matrixValues[3] * width + matrixValues[4] * height + matrixValues[5]

                        val anchor = floatArrayOf(anchorX0Y0P, anchorX1Y0P, anchorX1Y1P, anchorX0Y1P)
                        anchor.sort()
                        val maxY = anchor[3]
                        val minY = anchor[0]

                        (isUp && minY < 0) || (!isUp && maxY > viewHeight)
                    }

                    if (isOutSide) {
                        // 超出父容器时只做水平移动
                        matrix.postTranslate(deltaX, 0f)
                        lastTouchX = x
                        lastTouchY = y
                        saveMatrixToBean()
                        invalidate()
                        onOutSideScroll?.invoke(isUp, true)
                    } else {
                        matrix.postTranslate(deltaX, deltaY)
                        lastTouchX = x
                        lastTouchY = y
                        saveMatrixToBean()
                        invalidate()
                        onOutSideScroll?.invoke(isUp, false)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                isScaling = false
                isDragging = false
                onOutSideScroll?.invoke(false, false)

                // onCancel中按照ACTION_UP处理
                if (!touchActive) {
                    if (editable && visibility == VISIBLE) {
                        operationListener?.onTouchEnd()
                    }
                }

            }
        }
        return (touchActive && canTouch || editable) && visibility == VISIBLE
    }

}
