/*
 * Builds a failure callback that ignores the AppException and reports false to block, if one was
 * given.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.frame.exception.AppException

fun folderFailed(block: ((success: Boolean) -> Unit)? = null): (AppException) -> Unit = {
    block?.invoke(false)
}
