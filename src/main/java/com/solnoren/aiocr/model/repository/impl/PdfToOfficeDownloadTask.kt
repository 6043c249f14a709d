package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCOcrFileDownload

class PdfToOfficeDownloadTask(
    private val impl: OcrRepositoryImpl,
    private val tasktag: String
){
    /**
     * The download address of the finished task.
     */
    suspend fun run(): RCOcrFileDownload {
        return impl.taskDownload(tasktag)
    }
}
