package common.app.main.anim

import android.animation.ObjectAnimator
import android.view.View
import app.common.base.helper.AnimationUtil

/**
 * Starts the endless pulse animation on this view; the caller cancels the returned animator.
 */
fun View.startAnimator(): ObjectAnimator = AnimationUtil.createPulseAnimator(this)
