/*
 * Builds and starts property animations on views: a one-shot grow-and-wobble, an endlessly
 * repeating vertical bounce around a base offset, and an endlessly reversing pulse. Each method
 * starts its animator before returning. The two looping methods return their animator, and the
 * caller must cancel it because it never ends on its own. Only the bounce reads the app context,
 * to resolve a dimension resource.
 */
package app.common.base.helper

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.core.ocr.ui.viewmodel.AppContextHolder as ContextProvider
import com.hd.rectificationlib.R

object AnimationUtil {

    /**
     * 缩放并左右摇摆的动画，view为null时不执行
     */
    @JvmStatic
    fun playShakeAnimation(v: View?, scaleMax: Float, scaleMid: Float, rotate: Float, duration: Long) {
        // A null view returns before any animator is created, so nothing runs.
        if (v == null) return
        // Scale peaks at scaleMax a quarter of the way in and holds scaleMid from half to three
        // quarters. With a duration of 400 that is a peak at 100 ms and the mid value from 200 to
        // 300 ms, then back to 1.
        val holderScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0.0f, 1.0f),
            Keyframe.ofFloat(0.25f, scaleMax),
            Keyframe.ofFloat(0.5f, scaleMid),
            Keyframe.ofFloat(0.75f, scaleMid),
            Keyframe.ofFloat(1f, 1.0f)
        )
        val holderScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0.0f, 1.0f),
            Keyframe.ofFloat(0.25f, scaleMax),
            Keyframe.ofFloat(0.5f, scaleMid),
            Keyframe.ofFloat(0.75f, scaleMid),
            Keyframe.ofFloat(1f, 1.0f)
        )
        // Rotation swings between -rotate and rotate at 20% steps and returns to 0, so the view
        // ends unrotated.
        val holderRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.2f, -rotate),
            Keyframe.ofFloat(0.4f, rotate),
            Keyframe.ofFloat(0.6f, -rotate),
            Keyframe.ofFloat(0.8f, rotate),
            Keyframe.ofFloat(1f, 0f)
        )
        // X and Y share the same keyframes, so the scale stays uniform; the animator is not
        // returned, so it cannot be cancelled from outside.
        val animator = ObjectAnimator.ofPropertyValuesHolder(v, holderScaleX, holderScaleY, holderRotation)
        animator.duration = duration
        animator.start()
    }

    /**
     * 上下弹跳并逐渐停稳的无限循环动画
     */
    @JvmStatic
    fun playTranslateAnimation(targetView: View): ObjectAnimator {
        // 1. 基准位置：以q75尺寸为偏移基准
        val startOffset = ContextProvider.getContext().resources.getDimensionPixelSize(R.dimen.q75).toFloat()
        // These offsets are added to the base, so if q75 resolves to 200 px then -100 becomes 100.
        // The amplitudes shrink so the view settles, and the list ends at 0 so each loop starts
        // and ends at the base.
        val startEndOffset = listOf(0f, -100f, 50f, -50f,20f,-20f,5f,-5f,0f,-0f,0f,-0f,0f)
        val endOffset = startEndOffset.map { it + startOffset }
        val propertyValues = PropertyValuesHolder.ofFloat("translationY", *endOffset.toFloatArray())

        // 2. 创建无限循环的动画
        val repeatingAnimation = ObjectAnimator.ofPropertyValuesHolder(targetView, propertyValues).apply {
            duration = 3000L                  // 每次动画持续 3000ms (3s)
            repeatCount = ObjectAnimator.INFINITE // 设置动画无限次重复
            // 使用减速插值器
            interpolator = DecelerateInterpolator()
            // Repeats forever, so the caller must cancel the returned animator, for example when
            // the view goes away.
            start()
        }
        return repeatingAnimation
    }


    /**
     * 脉冲动画：视图在原大小与 1.1 倍之间往复缩放，无限循环；返回时已开始，由调用方取消
     */
    @JvmStatic
    fun createPulseAnimator(targetView: View): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f)
        return ObjectAnimator.ofPropertyValuesHolder(targetView, scaleX, scaleY).apply {
            duration = 800L
            repeatCount = ObjectAnimator.INFINITE
            // REVERSE grows for 800 ms and then shrinks for 800 ms, so one full pulse takes 1600
            // ms.
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }
}
