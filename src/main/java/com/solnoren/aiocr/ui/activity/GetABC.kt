/*
 * Runs fetchAbTaskName under runWithLoading, using that helper's default options.
 */
package com.solnoren.aiocr.ui.activity

internal suspend fun MainActivity.MainViewModel.getABC() {
    runWithLoading {
        fetchAbTaskName()
    }
}
