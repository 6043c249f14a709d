package com.solnoren.aiocr.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.IconPairBinding
import com.solnoren.aiocr.R
import core.common.android.view.ext.visible
import ocr.ui.widget.helper.view.ScanAnimLayoutListener
import ocr.ui.widget.helper.view.ScanAnimListener

/**
 * The scan line that runs over a picture while it is being recognised (view_scan: the line
 * images). [viewHeight] follows the laid-out height; the line travels from the top to it.
 */
class ScanAnimView : RelativeLayout {
    @JvmField
    var viewHeight = 0
    lateinit var mDataBinding: IconPairBinding
    var scanAnimator: ObjectAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_scan, this, true)
        viewTreeObserver.addOnGlobalLayoutListener(ScanAnimLayoutListener(this))
    }

    /** Runs the line from top to bottom again and again (1.5 s a pass) until the view goes. */
    fun startAnim() {
        scan(ValueAnimator.INFINITE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scanAnimator?.let { if (it.repeatCount == ValueAnimator.INFINITE && !it.isStarted) startAnim() }
    }

    override fun onDetachedFromWindow() {
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /** One pass of the line; it is hidden again when the pass ends (ScanAnimListener). */
    fun startAnimation() {
        scan(0)?.addListener(ScanAnimListener(this))
    }

    private fun scan(repeat: Int): ObjectAnimator? {
        scanAnimator?.cancel()
        val line = mDataBinding.rightIcon
        line.visible(true)
        scanAnimator = ObjectAnimator.ofFloat(line, "translationY", 0f, (viewHeight - line.measuredHeight).toFloat())
            ?.apply {
                repeatCount = repeat
                duration = 1500
                start()
            }
        return scanAnimator
    }
}
