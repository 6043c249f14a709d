/*
 * Calls userRepository.updateServeTime; updateServeTimeWrapper invokes it inside its io block.
 */
package com.solnoren.aiocr.ui.activity

suspend fun MainActivity.MainViewModel.updateServeTimeInner() {
    userRepository.updateServeTime()
}
