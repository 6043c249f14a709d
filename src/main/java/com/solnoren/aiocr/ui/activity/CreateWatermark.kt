/*
 * Entry point that chains runWithLoading to createWatermarkWithIo, which calls
 * LocalPicToPDF.createWatermark through withIo.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.frame.base.ToastType

// 不显示加载框，失败时不提示
internal suspend fun MainActivity.MainViewModel.createWatermark() {
    runWithLoading(showLoading = false, failureToastType = ToastType.NONE) {
        createWatermarkWithIo()
    }
}
