/*
 * Overlays freehand strokes on the image shown by this view, and adds a magnifier while a finger
 * is down. Touch events build a path in tempPath. On release, that path is stored as a DrawBean in
 * doddlePoints. stepIndex marks how many stored strokes count as drawn, so undo and redo only move
 * that index. onDraw replays the counted strokes, the live path and the brush markers into one
 * layer, clears anything outside showRect, then draws a zoomed snapshot. config exports the
 * strokes, step and background, and restoreConfig brings them back; restoreConfig also sets
 * showRect from the drawable, so a drawable must be set first.
 */
package com.solnoren.aiocr.ui.view

import ocr.ui.widget.helper.view.DoodleInvalidateTask
import ocr.ui.widget.helper.view.DrawBean
import ocr.ui.widget.helper.view.DrawConfig

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class DoddleImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int = 0
) : AppCompatImageView(context, attr, defStyle) {

    private val paint: Paint by lazy {
        createStrokePaint(color = Color.WHITE)
    }

    /**
     * Erase strokes use alpha 0 with SRC_OUT, so inside the drawing layer they clear earlier
     * strokes to transparent and let the image beneath the layer show through.
     */
    private val erasePaint by lazy {
        createStrokePaint(Color.WHITE).apply {
            alpha = 0
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4D0F77FE")
        }
    }

    /**
     * Holds strokes in the order drawn; entries at stepIndex and above are undone ones, which
     * canRedo reports and the next new stroke discards.
     */
    private val doddlePoints by lazy {
        ArrayList<DrawBean>()
    }

    private val tempPath by lazy {
        Path()
    }

    private var strokeWidth = 45F

    /**
     * Holds the on-screen bounds of the drawable, set by restoreConfig; strokes outside it are
     * cleared in onDraw, and the size preview circle sits at its centre.
     */
    private val showRect by lazy {
        RectF()
    }

    private val hideRunnable by lazy {
        DoodleInvalidateTask(this)
    }

    /**
     * Sized from the view's width and height at first use, which happens in onDraw while a finger
     * is down.
     */
    private val emptyBitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    private val tempCanvas by lazy {
        Canvas()
    }

    //放大镜放大倍数
    var displayScale = 1.5f

    //放大镜显示半径
    private val magnifierRadius = 100

    /**
     * With radius 100 and displayScale 1.5 this is 300, so the 200 pixel source square appears 1.5
     * times larger; displayScale is read only on first access.
     */
    private val displayFloatWidth by lazy {
        (magnifierRadius * 2 * displayScale).toInt()
    }

    //放大镜整体显示小窗境区域
    private val displayFloatRect by lazy {
        Rect(0, 0, displayFloatWidth, displayFloatWidth)
    }

    //放大镜裁剪截图区域
    private val viewRect by lazy {
        Rect(0, 0, width, height)
    }

    //放大镜绘制画笔
    private val paintMagnifier by lazy {
        Paint()
    }

    private val magnifierBorderPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4f8dff")
            style = Paint.Style.STROKE
            strokeWidth = 2F
        }
    }

    //放大镜与View边界的间隔
    val magnifierMargin = 20

    //背景图片
    var backgroundSource: Any? = null

    //放大镜截图
    private var magnifierBitmap: Bitmap? = null

    private var touchPoint: PointF? = null

    var showPreview = false

    var mErase = false

    var onStepChange: ((Boolean, Boolean, Boolean) -> Unit)? = null

    var stepIndex = 0

    fun clear2() {
        doddlePoints.clear()
        stepIndex = 0
        invalidate()
        notifyStepChange()
    }

    fun canUndo() = stepIndex > 0 && doddlePoints.size > 0

    fun hasPoints() = doddlePoints.size > 0

    fun canRedo() = stepIndex < doddlePoints.size && doddlePoints.size > 0

    /**
     * Keeps stepIndex within 0..doddlePoints.size, since it is public and restoreConfig copies it
     * unchecked; onDraw and ACTION_UP call this before indexing the list.
     */
    fun clampStepIndex() {
        if (stepIndex < DEFAULT_STEP) {
            stepIndex = DEFAULT_STEP
        }
        if (stepIndex > doddlePoints.size) {
            stepIndex = doddlePoints.size
        }
    }

    /**
     * Shows the brush circle at the image centre and posts hideRunnable after 1000 ms; removing
     * the pending one first makes repeated calls restart the delay.
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        showPreview = true
        invalidate()
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 1000)
    }

    /**
     * Returns null when there are no strokes or no background; otherwise returns a copy of the
     * stroke list, so later adds or removals here don't change what was handed out.
     */
    val config: DrawConfig?
        get() {
            val backgroundSource = backgroundSource
            return if (doddlePoints.isNotEmpty() && backgroundSource != null) {
                DrawConfig(
                    ArrayList(doddlePoints),
                    stepIndex,
                    backgroundSource,
                    width,
                    height,
                    showRect
                )
            } else null
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes go into an offscreen layer so the erase and clearing xfermodes act only on
        // strokes, not on the image super.onDraw already drew.
        val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        clampStepIndex()
        for (index in (DEFAULT_STEP until stepIndex)) {
            val bean = doddlePoints[index]
            val erase = bean.isErase
            val path = bean.path
            val width = bean.paintWidth
            val usePaint = if (erase) erasePaint else paint
            usePaint.strokeWidth = width
            canvas.drawPath(path, usePaint)
        }

        tempPath.takeIf { !it.isEmpty }?.apply {
            val erase = mErase
            val width = strokeWidth
            val usePaint = if (erase) erasePaint else paint
            usePaint.strokeWidth = width
            canvas.drawPath(this, usePaint)
        }

        touchPoint?.run {
            canvas.drawCircle(this.x, this.y, strokeWidth / 2, circlePaint)
        }

        if (showPreview) {
            canvas.drawCircle(showRect.centerX(), showRect.centerY(), strokeWidth / 2, circlePaint)
        }

        // Clips to the part of the view outside showRect and fills it with transparent SRC_OUT,
        // which clears strokes that run past the image.
        canvas.apply {
            save()
            clipRect(0f, 0f, this@DoddleImageView.width.toFloat(), this@DoddleImageView.height.toFloat())
            clipRect(showRect, Region.Op.DIFFERENCE)
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_OUT)
            restore()
        }

        canvas.restoreToCount(saveLayer)
        //放大镜层
        if (tempCanvas != canvas && touchPoint != null) {
            val displayLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

            // Takes a snapshot of the whole view, strokes and touch circle included; it is
            // recycled at the end of this block, so a new one is made each frame.
            magnifierBitmap = emptyBitmap.copy(Bitmap.Config.ARGB_8888, true)
            tempCanvas.setBitmap(magnifierBitmap)
            draw(tempCanvas)

            //处理放大镜布局变量
            touchPoint?.apply {
                // Picks a 200 pixel square around the touch, shifted to stay inside the view. With
                // width 1080 and x 1050, contentLeft is 950 and magnifierLeft is min(880, 950) =
                // 880, giving 880..1080.
                val contentLeft = kotlin.math.max(DEFAULT_STEP.toFloat(), this.x - magnifierRadius)
                val magnifierLeft = kotlin.math.min(width - 2f * magnifierRadius, contentLeft)

                val contentTop = kotlin.math.max(DEFAULT_STEP.toFloat(), this.y - magnifierRadius)
                val magnifierTop = kotlin.math.min(height - 2f * magnifierRadius, contentTop)

                viewRect.set(
                    magnifierLeft.toInt(),
                    magnifierTop.toInt(),
                    magnifierLeft.toInt() + magnifierRadius * 2,
                    magnifierTop.toInt() + magnifierRadius * 2
                )

                // With the default sizes, a touch with y < 450 and x < 400 moves the window to the
                // top-right, 20 pixels from the edges; otherwise it sits at the top-left.
                if (this.y < (displayFloatWidth + 150) && this.x < (displayFloatWidth + 100)) {
                    displayFloatRect.set(
                        width - displayFloatWidth - magnifierMargin,
                        DEFAULT_STEP + magnifierMargin,
                        width - magnifierMargin,
                        displayFloatWidth + magnifierMargin
                    )
                } else {
                    displayFloatRect.set(
                        DEFAULT_STEP + magnifierMargin,
                        DEFAULT_STEP + magnifierMargin,
                        displayFloatWidth + magnifierMargin,
                        displayFloatWidth + magnifierMargin
                    )
                }
            }

            magnifierBitmap?.apply {
                paintMagnifier.reset()
                paintMagnifier.isAntiAlias = true
                //绘制放大镜背景
                canvas.drawRoundRect(RectF(displayFloatRect), 20f, 20f, paintMagnifier)
                //指定 xfermode，绘制的图像被背景包围
                paintMagnifier.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // The round rectangle drawn just before acts as a mask: SRC_IN keeps the scaled
                // bitmap only where that shape was drawn, giving rounded corners.
                canvas.drawBitmap(this, viewRect, displayFloatRect, paintMagnifier)
                canvas.drawRoundRect(
                    RectF(displayFloatRect),
                    20f,
                    20f,
                    magnifierBorderPaint
                )

                //释放 Bitmap 资源
                recycle()
                magnifierBitmap = null
            }
            canvas.restoreToCount(displayLayer)
        }
    }

    /**
     * Returns true for every event so the view keeps receiving the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                showPreview = false
                touchPoint = PointF()
                tempPath.reset()
                tempPath.moveTo(x, y)
                touchPoint?.set(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val point = touchPoint
                // Uses the previous touch point as the control point and the new point as the end;
                // without an earlier ACTION_DOWN the control point falls back to 0,0.
                tempPath.quadTo(point?.x ?: 0f, point?.y ?: 0f, x, y)
                touchPoint?.set(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Copies the path because tempPath is reset and reused for the next stroke.
                val path = Path()
                path.set(tempPath)
                clampStepIndex()
                // Discards undone strokes so a new stroke ends redo history. With 5 strokes and
                // stepIndex 3, strokes 3 and 4 go, the new one becomes index 3, and stepIndex
                // becomes 4.
                doddlePoints.subList(stepIndex, doddlePoints.size).clear()
                doddlePoints.add(
                    DrawBean(
                        path,
                        strokeWidth,
                        mErase
                    )
                )
                tempPath.reset()
                touchPoint = null
                stepIndex = doddlePoints.size
                notifyStepChange()
                invalidate()
            }
        }
        return true
    }

    fun notifyStepChange() {
        onStepChange?.invoke(canUndo(), canRedo(), hasPoints())
    }

    companion object {
        const val DEFAULT_STEP = 0

        private fun DoddleImageView.createStrokePaint(color: Int): Paint =
            Paint().apply {
                this.color = color
                isAntiAlias = true
                isDither = true
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                // Takes the view's strokeWidth when the lazy paint is first built; onDraw sets the
                // width again before every path.
                strokeWidth = this@createStrokePaint.strokeWidth
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
            }

        @JvmOverloads
        @JvmStatic
        fun DoddleImageView.restoreConfig(config: DrawConfig?) {
            val drawable = drawable ?: return
            // Maps the drawable's bounds through imageMatrix into showRect, giving where the image
            // sits on screen; this runs even when config is null.
            imageMatrix.mapRect(showRect, RectF(drawable.bounds))
            if (config == null) {
                return
            }
            // List equality compares elements, so the stroke list is replaced only when the
            // contents differ.
            if (doddlePoints != config.drawBeanList) {
                doddlePoints.apply {
                    clear()
                    addAll(config.drawBeanList)
                }
            }
            // drawStep is taken as is; onDraw clamps it before use.
            stepIndex = config.drawStep
            invalidate()
            notifyStepChange()
        }
    }
}
