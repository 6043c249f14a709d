package com.solnoren.aiocr.model.repository.impl

import okhttp3.RequestBody
import java.io.File

/**
 * count always comes from files.size.
 */
internal suspend fun OcrRepositoryImpl.ofd2pdfPages(
    files: List<File>,
    taskTag: String,
    timestamp: Int,
    taskToken: String,
    index: Int,
    body: RequestBody,
) = ocrFileService.uploadChunkFile(
    taskTag = taskTag,
    timestamp = timestamp,
    taskToken = taskToken,
    chunk = index,
    chunks = files.size,
    body = body,
)
