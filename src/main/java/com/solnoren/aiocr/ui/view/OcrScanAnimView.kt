/*
 * Slides a scan image from the inflated view_ocr_scan layout downward again and again across
 * scanHeight. startAnim cancels any earlier run, then after a short delay starts an animator that
 * repeats without end. Detaching from the window stops both and records whether a scan was in
 * progress, so attaching again restarts it. scanHeight is read when the delayed block runs, not
 * when startAnim is called.
 */
package com.solnoren.aiocr.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solnoren.aiocr.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import core.common.android.view.ext.visible
import app.main.ui.databinding.SingleImageBinding
import ocr.ui.widget.helper.view.OcrScanLayoutListener

class OcrScanAnimView : RelativeLayout {
    var scanAnimator: ObjectAnimator? = null
    private var scanJob: Job? = null
    private var restartOnAttach = false
    /**
     * Height of the scan area in pixels. While it is 0, a 40px image ends at translationY -40 and
     * moves upward.
     */
    var scanHeight = 0
    lateinit var mDataBinding: SingleImageBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ocr_scan, this, true)
        viewTreeObserver.addOnGlobalLayoutListener(OcrScanLayoutListener(this))

    }

    fun startAnim() {
        // Cancelling first means repeated calls leave only one pending job and one animator
        // running.
        scanJob?.cancel()
        scanAnimator?.cancel()
        scanJob = MainScope().launch {
            // MainScope runs this block on the main thread, so the view and the animator are only
            // touched there.
            delay(50)
            mDataBinding.imageView.visible(true)
            // With scanHeight 600 and a 40px image the target is 560, which puts the image's
            // bottom at 600. Each 1500 ms pass restarts from 0.
            val translationY = scanHeight - mDataBinding.imageView.measuredHeight + startOffset
            scanAnimator =
                ObjectAnimator.ofFloat(mDataBinding.imageView, "translationY", 0f, translationY.toFloat())
                    ?.apply {
                        repeatCount = ValueAnimator.INFINITE
                        duration = 1500
                        start()
                    }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            restartOnAttach = false
            startAnim()
        }
    }

    override fun onDetachedFromWindow() {
        // A scan still running when the view leaves its window starts again when it comes back.
        restartOnAttach = scanJob?.isActive == true || scanAnimator?.isStarted == true
        scanJob?.cancel()
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val startOffset = 0

    }
}
