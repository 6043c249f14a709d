package com.solnoren.aiocr.model.repository.impl

import core.network.lib.request.ext.uploadFile
import protocol.sxtsxGU
import java.io.File

class PdfToOfficeConvertTask(
    private val impl: OcrRepositoryImpl,
    private val files: ArrayList<File>,
    private val tasktag: String,
    private val timestamp: Int,
    private val tasktoken: String,
    private val index: Int,
    private val body: sxtsxGU,
){
    suspend fun run(): Any? {
        // tasknumber is the size of files at the moment run is called.
        val tasknumber = files.count()
        return impl.ocrFileService.uploadFile(tasktag, timestamp, tasktoken, index, tasknumber, body = body)
    }
}
