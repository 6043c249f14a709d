/*
 * Draws its single child rotated by rotation degrees about the center and keeps measuring, layout
 * and touch input consistent with that angle. onMeasure swaps the measure specs at odd multiples
 * of 90. onLayout places the child in the rotated bounding box and rebuilds the matrix that
 * dispatchTouchEvent uses to map touches. setAngel changes the angle directly or through a 200 ms
 * animation, each step going through setRotate to relayout. onFinishInflate requires one
 * FrameLayout child holding exactly one TouchLayout, which is kept and told about angle and size
 * changes.
 */
package com.solnoren.aiocr.ui.view

import ocr.ui.widget.helper.view.RotationEndListener

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.solnoren.aiocr.R

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class RotationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Degrees, taken from the first RotationLayout attribute at construction and changed
     * afterwards only through setRotate.
     */
    private var rotation = 0
    val angle: Int get() = rotation
    private val contentView: View?
        get() = getChildAt(0)
    private fun setRotate(r: Int) {
        rotation = r
        // Tells onLayout to rebuild the matrix and child bounds for the new angle.
        needsUpdate = true
        this.requestLayout()
    }

    private var needsUpdate = true

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RotationLayout)
        rotation = array.getInt(0, 0)
        array.recycle()
    }

    private var animator: ValueAnimator? = null

    /**
     * 旋转到指定角度
     * @param angle 目标角度
     * @param needAnim 是否以动画过渡
     */
    fun setAngel(angle: Int, needAnim: Boolean = false) {
        if (needAnim) {
            var oldAngle = rotation
            // Starts from an equivalent angle so the animation takes the short way: going from 350
            // to 0, the difference is -350, so it animates from -10 to 0.
            if ((angle - oldAngle) > 90) {
                oldAngle += 360
            } else if ((angle - oldAngle) < -90) {
                oldAngle -= 360
            }
            animator?.cancel()
            // Drops a pending post from an earlier non-animated call so it cannot push a stale
            // angle to the TouchLayout.
            mHandler.removeCallbacksAndMessages(null)
            ValueAnimator.ofFloat(
                oldAngle.toFloat(), (angle).toFloat()
            ).apply {
                duration = 200L
                addUpdateListener {
                    applyAnimatedRotation(it)
                }
                addListener(RotationEndListener(this@RotationLayout))
                animator = this
                start()
            }
        } else {
            animator?.cancel()
            mHandler.removeCallbacksAndMessages(null)
            setRotate(angle)
            // Posted to the main looper; a later setAngel call cancels it if it has not run yet.
            mHandler.post {  touchLayout?.setRotate(this@RotationLayout.rotation.toFloat()) }
        }
    }

    private fun applyAnimatedRotation(animator: ValueAnimator) {
        // Animated floats are truncated to whole degrees, and each frame triggers a relayout.
        val r = (animator.animatedValue as Float).toInt()
        setRotate(r)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Uses the negative angle, while the matrix built in onLayout uses the positive one, so
        // touch mapping undoes this drawing rotation.
        canvas.rotate(-rotation.toFloat(), (width.toFloat() / 2), (height.toFloat() / 2))
        super.dispatchDraw(canvas)
        canvas.restore()
    }


    /**
     * Rebuilt only in onLayout and shared by child placement and touch mapping.
     */
    private val matrix = Matrix()
    private val bounds = Rect()
    private val originalBounds = RectF()
    private val rotatedBounds = RectF()

    private val touchPoint = FloatArray(2)
    private val mappedPoint = FloatArray(2)

    // 将触摸坐标映射到旋转后的坐标系再分发，分发后恢复原坐标
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchPoint[0] = event.x
        touchPoint[1] = event.y
        matrix.mapPoints(mappedPoint, touchPoint)
        with(event) {
            setLocation(mappedPoint[0], mappedPoint[1])
            val result = super.dispatchTouchEvent(event)
            // Puts the unmapped coordinates back so code that sees the event after this call finds
            // them unchanged.
            setLocation(touchPoint[0], touchPoint[1])
            return result
        }
    }

    /**
     * 获取当前视图的有效尺寸（考虑旋转角度）
     * @return 角度为90度的奇数倍时宽高对调，否则返回原始尺寸
     */
    val size: Size get() {
        val width = measuredWidth
        val height = measuredHeight
        // Kotlin's % keeps the sign, so -90 and 270 both give an absolute value of 90.
        val modAngle = rotation % 180
        return if (abs(modAngle) == 90) {
            Size(height, width)
        } else {
            Size(width, height)
        }
    }

    var touchLayout:TouchLayout? = null


    override fun onDescendantInvalidated(child: View, target: View) {
        // Invalidates the whole layout so the rotated drawing is refreshed, not only the child's
        // unrotated dirty area.
        invalidate()
        super.onDescendantInvalidated(child, target)
    }

    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // A wrong hierarchy throws IllegalArgumentException, and a grandchild that is not a
        // TouchLayout fails the cast.
        if (childCount>1) {
            throw IllegalArgumentException("只能有一个儿子")
        }
        val frame = getChildAt(0)
        if (frame !is FrameLayout) {
            throw IllegalArgumentException("这个儿子只能是FrameLayout")
        }
        if (frame.childCount!=1) {
            throw IllegalArgumentException("FrameLayout里面要装上真正的旋转View,并且只能一个")
        }
        touchLayout = (frame.getChildAt(0) as TouchLayout)
    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val content = contentView
        if (needsUpdate || changed) {
            originalBounds.set(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat())
            // Example: a 200x400 layout at 90 degrees rotates about (100, 200), giving child
            // bounds of left -100, top 100, right 300 and bottom 300, a 400x200 box.
            matrix.setRotate(rotation.toFloat(), originalBounds.centerX(), originalBounds.centerY())
            matrix.mapRect(rotatedBounds, originalBounds)
            rotatedBounds.round(bounds)
            needsUpdate = false
        }
        if (content != null) {
            content.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = contentView ?: return

        val modAngle = rotation % 180
        // At 90 or 270 the child gets the height spec as its width and the width spec as its
        // height, and this layout reports the child's swapped size resolved against the original
        // specs.
        if (abs(modAngle) == 90) {
            measureChild(content, heightMeasureSpec, widthMeasureSpec)
            setMeasuredDimension(
                resolveSize(content.measuredHeight, widthMeasureSpec),
                resolveSize(content.measuredWidth, heightMeasureSpec)
            )
        } else {
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(
                resolveSize(content.measuredWidth, widthMeasureSpec),
                resolveSize(content.measuredHeight, heightMeasureSpec)
            )
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        touchLayout?.let { rotateLayout ->
            Log.d(
                "TouchLayout",
                "onParentSizeChanged() called with: w = $w, h = $h, oldw = $oldw, oldh = $oldh"
            )
            // Ignores zero sizes and repeats; the first real size is applied without hiding, while
            // later changes hide the TouchLayout until the posted snap-back runs.
            if (w == 0 || h == 0 || w == oldw && h == oldh) return
            if (oldw != 0 && oldh != 0)
                rotateLayout.alpha = 0f
            rotateLayout.animatorSet?.cancel()
            rotateLayout.contentWidth = w
            rotateLayout.contentHeight = h
            // Captures the translation now so the posted animateSnapBack gets the values from the
            // moment of the size change.
            var currentX = FloatRef().apply {
                element = rotateLayout.translationX
            }
            var currentY = FloatRef().apply {
                element = rotateLayout.translationY
            }
            rotateLayout.post {
                TouchLayout.animateSnapBack(w, h, oldw, oldh, rotateLayout, currentX, currentY)
            }
        }
    }
}
