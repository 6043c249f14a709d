/*
 * Reads the file size from the local repository and passes it to the callback.
 */
package com.solnoren.aiocr.ui.activity

suspend fun MainActivity.MainViewModel.fileSizeBlock(block: (Int) -> Unit){
    val resp = mLocalRepository.getFileSize()
    block(resp)
}
