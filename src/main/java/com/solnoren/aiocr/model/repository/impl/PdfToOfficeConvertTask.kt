/*
 * Uploads one chunk of a conversion task through ocrFileService, identified by tasktag, timestamp,
 * tasktoken and index, and returns the service's RCApiData.
 */
package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCApiData
import okhttp3.RequestBody
import java.io.File

class PdfToOfficeConvertTask(
    private val impl: OcrRepositoryImpl,
    private val files: ArrayList<File>,
    private val tasktag: String,
    private val timestamp: Int,
    private val tasktoken: String,
    private val index: Int,
    private val body: RequestBody,
){
    suspend fun run(): RCApiData {
        // The chunk total sent is the size of files, so index names one of files.count() chunks.
        val tasknumber = files.count()
        return impl.ocrFileService.uploadChunkFile(tasktag, timestamp, tasktoken, index, tasknumber, body = body)
    }
}
