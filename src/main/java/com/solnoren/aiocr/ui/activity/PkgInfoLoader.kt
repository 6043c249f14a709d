/*
 * Runs pkgInfoBlock inside the view model's launch without overriding showError.
 */
package com.solnoren.aiocr.ui.activity

suspend fun MainActivity.MainViewModel.loadPkgInfo(){
    launch(Block = {
        pkgInfoBlock()
    })
}
