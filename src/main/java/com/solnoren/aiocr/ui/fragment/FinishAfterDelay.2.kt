package com.solnoren.aiocr.ui.fragment

import kotlinx.coroutines.delay

/** 延迟后关闭页面。 */
suspend fun QuickTransformFragment.finishAfterDelay() {
    // If the calling scope is cancelled during these 800 ms, finish is skipped.
    delay(800)
    getBaseActivity().finish()
}
