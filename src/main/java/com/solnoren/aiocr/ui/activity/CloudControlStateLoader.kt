/*
 * Runs cloudControlStateBlock through the view model's launch with error toasts turned off.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.frame.base.ToastType

suspend fun MainActivity.MainViewModel.loadCloudControlState(){
    launch(showError = ToastType.NONE,Block = {
        cloudControlStateBlock()
    })
}
