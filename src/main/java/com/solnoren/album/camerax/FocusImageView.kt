package com.solnoren.album.camerax

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.solnoren.aiocr.R

/** The tap-to-focus mark: focusing, focused and failed images and the animation shown on a tap. */
class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var focusImageRes: Int = R.drawable.focus_focusing
    var focusSucceedImageRes: Int = R.drawable.focus_focused
    var focusFailedImageRes: Int = R.drawable.focus_focus_failed

    /** Shrinks the mark onto the tapped point. */
    val focusAnimation: Animation = ScaleAnimation(
        1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply { duration = 300L }

    /** Runs the hiding of the mark after a focus result. */
    val focusHandler = Handler(Looper.getMainLooper())
}
