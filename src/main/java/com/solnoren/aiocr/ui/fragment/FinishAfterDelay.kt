package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun Activity.finishAfterDelay() {
    // If the coroutine is cancelled during this delay, finish() is skipped.
    delay(10)
    finish()
}
