package app.util.base.anim

import android.view.animation.Animation

/** Small helpers for view animations. */
object AnimExt {
    /** Sets how long one run of [animation] lasts and how (and how often) it repeats. */
    @JvmStatic
    fun configureScaleAnimation(animation: Animation, durationMillis: Long, repeatCount: Int, repeatMode: Int): Animation {
        animation.duration = durationMillis
        animation.repeatCount = repeatCount
        animation.repeatMode = repeatMode
        return animation
    }
}
