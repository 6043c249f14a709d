package lib.ktx.common.ext

import android.view.animation.Animation

/** Sets how long one pass of this animation lasts and how it repeats. */
fun Animation.configureScaleAnimation(duration: Long, repeatCount: Int, repeatMode: Int) {
    this.duration = duration
    this.repeatCount = repeatCount
    this.repeatMode = repeatMode
}
