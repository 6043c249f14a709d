package app.widget.anim.ext

import android.view.animation.Animation

object AnimUtils {
    /** Sets how long one pass of [animation] lasts and how it repeats. */
    fun configureScaleAnimation(animation: Animation, duration: Long, repeatCount: Int, repeatMode: Int) {
        animation.duration = duration
        animation.repeatCount = repeatCount
        animation.repeatMode = repeatMode
    }
}
