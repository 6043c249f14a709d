package com.solnoren.aiocr.model.repository.impl

import app.net.base.download.base.download

/**
 * Returns the download result for this task tag untyped, as Any.
 */
suspend fun OcrRepositoryImpl.quickTransformDownload(taskTag: String): Any {
    return this.apiService.download(taskTag)
}
