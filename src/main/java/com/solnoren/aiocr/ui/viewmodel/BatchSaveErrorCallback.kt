/*
 * Batch-save error callback that ignores the AppException and sets the model's progress to 100.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.frame.exception.AppException

class BatchSaveErrorCallback(private val model: BaseOcrViewModel) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        model.progressMutable.value = 100
    }
}
