package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCOcrFileDownload

/**
 * Returns the download address of the finished task.
 */
suspend fun OcrRepositoryImpl.quickTransformDownload(taskTag: String): RCOcrFileDownload {
    return taskDownload(taskTag)
}
