package com.widget.anim.ext

import android.view.animation.Animation

/** Sets duration, repeat count and repeat mode of [animation]. */
fun configureScaleAnimation(animation: Animation, durationMillis: Long, repeatCount: Int, repeatMode: Int) {
    animation.duration = durationMillis
    animation.repeatCount = repeatCount
    animation.repeatMode = repeatMode
}
