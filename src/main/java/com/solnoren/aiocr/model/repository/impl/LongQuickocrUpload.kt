/*
 * Makes the same uploadChunkFile call as handlerTaskUpload; only files.size is read from the list,
 * sent right after index.
 */
package com.solnoren.aiocr.model.repository.impl

import okhttp3.RequestBody
import java.io.File

suspend fun longQuickocrUpload(
    repository: OcrRepositoryImpl,
    files: java.util.ArrayList<File>,
    tasktag: String,
    timestamp: Int,
    tasktoken: String,
    index: Int,
    body: RequestBody,
) = repository.ocrFileService.uploadChunkFile(
    tasktag,
    timestamp,
    tasktoken,
    index,
    files.size,
    body = body,
)
