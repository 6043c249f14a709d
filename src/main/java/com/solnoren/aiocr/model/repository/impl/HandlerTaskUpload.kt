/*
 * Uploads one request body via ocrFileService.uploadChunkFile with the task tag, timestamp, token
 * and index; files contributes only its size.
 */
package com.solnoren.aiocr.model.repository.impl

import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

suspend fun handlerTaskUpload(
    repository: OcrRepositoryImpl,
    files: ArrayList<File>,
    taskTag: String,
    timestamp: Int,
    taskToken: String,
    index: Int,
    body: RequestBody,
) = repository.ocrFileService.uploadChunkFile(
    taskTag,
    timestamp,
    taskToken,
    index,
    files.size,
    body = body,
)
