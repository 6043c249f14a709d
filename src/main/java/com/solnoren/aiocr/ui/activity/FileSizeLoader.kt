/*
 * Runs fileSizeBlock inside the view model's launch without overriding showError.
 */
package com.solnoren.aiocr.ui.activity

suspend fun MainActivity.MainViewModel.loadFileSize(block: (Int) -> Unit){
    launch(Block = {
        fileSizeBlock(block)
    })
}
