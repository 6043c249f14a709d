package com.solnoren.aiocr.model.repository.impl

import core.network.lib.request.ext.downloadFile

class PdfToOfficeDownloadTask(
    private val impl: OcrRepositoryImpl,
    private val tasktag: String
){
    /**
     * The result is returned untyped, as Any?.
     */
    suspend fun run(): Any? {
        return impl.apiService.downloadFile(tasktag)
    }
}
