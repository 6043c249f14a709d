/*
 * Suspending helpers that finish the activity after 10 ms, or 800 ms from the fragment.
 */
package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun Activity.finishAfterDelay() {
    delay(10)
    finish()
}

/** 延迟后关闭页面。 */
suspend fun QuickTransformFragment.finishAfterDelay() {
    delay(800)
    baseActivity.finish()
}
