/*
 * A ConstraintLayout that can be dragged after a long press. A press that stays within the touch
 * slop lets the layout take over the gesture and follow the finger. Its translation is kept inside
 * a contentWidth by contentHeight area, measured through a rotation matrix. On ACTION_DOWN the
 * intercept handler posts a delayed TouchEventTask and cancels it on movement or release;
 * onInterceptTouchEvent returns longPressed, and once that is true onTouchEvent moves the view.
 * setRotate and animateSnapBack rescale the translation when the rotated content size changes, and
 * showDottedLines draws fading dashed outlines around given views.
 */
package com.solnoren.aiocr.ui.view

import ocr.ui.widget.helper.view.TouchEventTask
import ocr.ui.widget.helper.view.TouchLayoutAnimListener
import ocr.ui.widget.helper.view.TouchLayoutClearListener
import ocr.ui.widget.helper.view.TouchLayoutResetListener
import ocr.ui.widget.helper.view.TouchLayoutUpdateListener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TouchLayout : ConstraintLayout {
    
    companion object {

        const val DEFAULT_MODE = 0

        /**
         * Moves the layout from its previous position into the bounds of the new
         * container size, fading it in.
         */
        @JvmStatic
        fun animateSnapBack(
            toX: Int,
            toY: Int,
            fromX: Int,
            fromY: Int,
            layout: TouchLayout,
            tx: Ref.FloatRef,
            ty: Ref.FloatRef
        ) {
            // toX/toY are the new content size and fromX/fromY the old; both pass through the
            // rotation and abs drops the sign it adds, so at 90 degrees (1000, 600) maps to (-600,
            // 1000) and becomes 600 x 1000.
            val pts = floatArrayOf(toX.toFloat(), toY.toFloat(), fromX.toFloat(), fromY.toFloat())
            layout.rotateMatrix.value.mapPoints(pts)
            val tW = abs(pts[0]); val tH = abs(pts[1]); val fW = abs(pts[2]); val fH = abs(pts[3])
            // s rescales the current translation from the old free space to the new one; s1,
            // clamped into the new size, is where the animation ends.
            val s = layout.computeScaledTranslation(tW, tH, fW, fH)
            val s1 = layout.clampTranslation(s[0], s[1], tW, tH)
            // The caller's stored translation is shifted by the size change, e.g. 0 with width
            // 1000 going to 800 gives 200; clamped as s2, it is the animation's start point.
            tx.element += (fW - tW); ty.element += (fH - tH)
            val s2 = layout.clampTranslation(tx.element, ty.element, tW, tH)
            val animX = ObjectAnimator.ofFloat(layout, "translationX", s2[0], s1[0])
            val animY = ObjectAnimator.ofFloat(layout, "translationY", s2[1], s1[1])
            val alpha = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f)
            alpha.duration = 10
            layout.animatorSet = AnimatorSet()
            // AnimatorSet.setDuration overrides each child's duration, so all three animators run
            // for 10 ms.
            layout.animatorSet!!.duration = 10
            layout.animatorSet?.playTogether(animX, animY, alpha)
            layout.animatorSet?.addListener(TouchLayoutResetListener(layout, s1[0], s1[1]))
            layout.animatorSet?.addListener(TouchLayoutAnimListener(layout))
            layout.animatorSet?.start()
        }

        @JvmStatic
        fun dottedLineViewsOf(layout: TouchLayout): ArrayList<View> = layout.dottedLineViews.value
    }

    enum class LongPressStyle {
        ALPHA,
        BACKGROUND
    }

    /**
     * DEFAULT_MODE is passed as the defStyle attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_MODE)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        val vc = ViewConfiguration.get(context)
        // touchSlop is a val with no initializer, so it must be assigned here.
        touchSlop = vc.scaledTouchSlop
    }

    /**
     * Bounds the layout is dragged within, before rotation; while either is 0, setRotate only
     * stores the angle.
     */
    var contentWidth = 0
    var contentHeight = 0

    /**
     * Raw screen position of the previous touch event; each move subtracts it to get the step,
     * then replaces it.
     */
    var lastRawX = 0f
    var lastRawY = 0f
    /**
     * Returned by onInterceptTouchEvent; reset on every ACTION_DOWN and by a move past the slop.
     */
    var longPressed = false
    private var downX = 0f
    private var downY = 0f
    private val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    private val touchSlop: Int

    private val rotateMatrix: Lazy<Matrix> = lazy { Matrix() }
    var scale = 1f
    /**
     * The layout's frame in parent coordinates, grown or shrunk by scale, without translation.
     */
    private val locationRect: Lazy<RectF> = lazy { RectF() }

    /**
     * 长按高亮样式：[LongPressStyle.ALPHA] — 按下半透明，抬起还原
     *               [LongPressStyle.BACKGROUND] — 按下显示背景色，抬起移除
     */
    var longPressStyle: LongPressStyle = LongPressStyle.BACKGROUND

    private val paint: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true; color = Color.WHITE
            style = Paint.Style.STROKE; strokeWidth = 3f
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        }
    }
    private val dottedLineViews: Lazy<ArrayList<View>> = lazy { ArrayList() }

    /**
     * Multiplier for the outline paint alpha; 0.5 gives 127.
     */
    var dottedAlpha = 0f
    private val showAnim: Lazy<ValueAnimator> = lazy {
        // Seven keyframes spread over 1500 ms, 250 ms apart: the value holds 1 for 500 ms, then
        // falls to 0 at the end.
        ValueAnimator.ofFloat(1f, 1f, 1f, 0.5f, 0.3f, 0.2f, 0.0f).apply {
            duration = 1500
            addUpdateListener(TouchLayoutUpdateListener(this@TouchLayout))
            addListener(TouchLayoutClearListener(this@TouchLayout))
        }
    }
    var animatorSet: AnimatorSet? = null

    /**
     * Scales the translation by the ratio of free space (content size minus measured size) between
     * target tW x tH and source fW x fH. measuredWidth 200, fW 1000, tW 600 and translationX 400
     * give 400 x 400 / 800 = 200. If any size or source free space is 0, the translation is
     * returned unchanged, which also avoids dividing by zero.
     */
    fun computeScaledTranslation(tW: Float, tH: Float, fW: Float, fH: Float): FloatArray {
        var tx = translationX; var ty = translationY
        val dw1 = tW - measuredWidth; val dw2 = fW - measuredWidth
        val dh1 = tH - measuredHeight; val dh2 = fH - measuredHeight
        if (fW != 0f && fH != 0f && dw2 != 0f && dh2 != 0f && tW != 0f && tH != 0f) {
            tx = tx * dw1 / dw2; ty = ty * dh1 / dh2
        }
        return floatArrayOf(tx, ty)
    }

    /**
     * Scales about the centre; with isInner the translation is also multiplied by the scale, e.g.
     * scale 2 and tx 30 give 60, before updateLocationRect stores the rect and applies it.
     */
    fun applyScale(scale: Float, tx: Float, ty: Float, isInner: Boolean) {
        this.scale = scale
        pivotX = measuredWidth / 2f; pivotY = measuredHeight / 2f
        scaleX = scale; scaleY = scale
        var cx = tx; var cy = ty
        if (isInner) { cx = this.scale * tx; cy = this.scale * ty }
        updateLocationRect(cx, cy)
    }

    fun updateLocationRect(tx: Float?, ty: Float?) {
        val measuredWidth = measuredWidth; val measuredHeight = measuredHeight
        // Before the first measure nothing is stored and the given translation is dropped too.
        if (measuredWidth == 0 || measuredHeight == 0) return
        // Scaling about the centre changes each side by half the size change. Width 200 at scale
        // 1.5 gives 50 per side; below scale 1 it is negative and the rect shrinks.
        val xAddPadding = (measuredWidth * scale - measuredWidth) / 2f
        val yAddPadding = (measuredHeight * scale - measuredHeight) / 2f
        // Uses the last layout position, which excludes translation; clampTranslation adds
        // translation separately.
        val left = left - xAddPadding; val right = this.right + xAddPadding
        val top = top - yAddPadding; val bottom = this.bottom + yAddPadding
        locationRect.value.set(left, top, right, bottom)
        tx?.let { translationX = it }; ty?.let { translationY = it }
    }

    /**
     * Distance is taken from the down point, so slow drift still cancels once the total passes
     * touchSlop. The handler is private, so clearing all its messages only removes this view's
     * pending task.
     */
    fun cancelLongPressIfMoved(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_MOVE &&
            (abs(downX - event.rawX) > touchSlop || abs(downY - event.rawY) > touchSlop)) {
            handler.value.removeCallbacksAndMessages(null)
            longPressed = false
        }
    }

    /**
     * ALPHA changes the opacity of the whole layout, children included.
     */
    fun applyLongPressHighlight(pressed: Boolean) {
        when (longPressStyle) {
            LongPressStyle.ALPHA -> alpha = if (pressed) 0.6f else 1.0f
            LongPressStyle.BACKGROUND ->
                if (pressed) setBackgroundColor(0x14FFFFFF) else setBackgroundColor(0x00000000)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs after the children draw, so the outlines sit on top of them.
        if (dottedLineViews.value.isEmpty()) return
        dottedLineViews.value.forEach {
            // The same alpha is set for every view, so all outlines fade together.
            paint.value.alpha = (255 * dottedAlpha).toInt()
            canvas.drawRect(Rect(it.left, it.top, it.right, it.bottom), paint.value)
        }
    }

    // Keeps the scaled content rect inside [0, w] x [0, h]
    fun clampTranslation(tx: Float, ty: Float, w: Float, h: Float): FloatArray {
        var result = FloatArray(2)
        val left = locationRect.value.left; val right = locationRect.value.right
        val top = locationRect.value.top; val bottom = locationRect.value.bottom
        // A rect spanning 100 to 300 inside w 1000 with tx -150 puts its left edge at -50, so tx
        // becomes -100.
        result[0] = when {
            tx + left < 0 -> 0f - left; tx + right > w -> w - right; else -> tx
        }
        result[1] = when {
            ty + top < 0 -> 0f - top; ty + bottom > h -> h - bottom; else -> ty
        }
        return result
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ev.action is compared unmasked, so any value other than plain down or move lands in the
        // last branch and drops the pending task.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY; longPressed = false
                handler.value.postDelayed(
                    TouchEventTask(this, ev),
                    ViewConfiguration.getLongPressTimeout().toLong()
                )
            }
            MotionEvent.ACTION_MOVE -> cancelLongPressIfMoved(ev)
            else -> handler.value.removeCallbacksAndMessages(null)
        }
        // While false the children keep the gesture; once true, the rest of it goes to
        // onTouchEvent.
        return longPressed
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Refreshes the rect only when size or position changed, without touching translation.
        if (changed) updateLocationRect(null, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                longPressed = false; lastRawX = event.rawX; lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates do not shift with this view's translation, so steps stay
                // consistent while it moves.
                val dx = event.rawX - lastRawX; val dy = event.rawY - lastRawY
                lastRawX = event.rawX; lastRawY = event.rawY
                if (longPressed) {
                    // The step and the content size are rotated together; the size's absolute
                    // values bound the clamp.
                    val pts = floatArrayOf(dx, dy, contentWidth.toFloat(), contentHeight.toFloat())
                    rotateMatrix.value.mapPoints(pts)
                    val tW = abs(pts[2]); val tH = abs(pts[3])
                    val result = clampTranslation(translationX + pts[0], translationY + pts[1], tW, tH)
                    translationX = result[0]; translationY = result[1]
                } else cancelLongPressIfMoved(event)
            }
            else -> {
                handler.value.removeCallbacksAndMessages(null)
                applyLongPressHighlight(false)
            }
        }
        // Always claims the event so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * Keeps the layout's relative place: the translation is rescaled from the content size under
     * the old rotation to the size under the new one, then clamped into the new size.
     */
    fun setRotate(rotate: Float) {
        if (contentWidth == 0 || contentHeight == 0) { rotateMatrix.value.setRotate(rotate); return }
        var pts = floatArrayOf(contentWidth.toFloat(), contentHeight.toFloat())
        rotateMatrix.value.mapPoints(pts)
        val tW = abs(pts[0]); val tH = abs(pts[1])
        rotateMatrix.value.setRotate(rotate)
        pts = floatArrayOf(contentWidth.toFloat(), contentHeight.toFloat())
        rotateMatrix.value.mapPoints(pts)
        val fW = abs(pts[0]); val fH = abs(pts[1])
        pts = computeScaledTranslation(fW, fH, tW, tH)
        pts = clampTranslation(pts[0], pts[1], fW, fH)
        translationX = pts[0]; translationY = pts[1]
    }

    /**
     * Replaces the outlined views rather than adding to them, and restarts the fade on each call.
     */
    fun showDottedLines(vararg view: View) {
        dottedLineViews.value.clear()
        dottedLineViews.value.addAll(view)
        showAnim.value.start()
    }
}
