package core.app.module.util

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shakes the view sideways: the offset starts at [maxOffsetDp] (dp) and each swing is
 * [offsetRatio] times the one before, over [duration] ms.
 */
fun View.playShakeAnimation(offsetRatio: Float = 1F, maxOffsetDp: Float = 2F, duration: Long = 800) {
    val offset = maxOffsetDp * resources.displayMetrics.density
    val values = FloatArray(10)
    var current = offset
    for (i in 1 until values.size - 1) {
        values[i] = if (i % 2 == 1) current else -current
        current *= offsetRatio
    }
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, *values).setDuration(duration).start()
}
