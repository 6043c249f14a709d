package com.solnoren.aiocr.model.repository.impl

import protocol.sxtsxGU
import java.io.File

/**
 * count always comes from files.size; body may be null and is forwarded as is.
 */
internal suspend fun OcrRepositoryImpl.ofd2pdfPages(
    files: List<File>,
    taskTag: String,
    timestamp: Int,
    taskToken: String,
    index: Int,
    body: sxtsxGU?,
) = ocrFileService.ofd2pdfPages(
    taskTag = taskTag,
    timestamp = timestamp,
    taskToken = taskToken,
    index = index,
    count = files.size,
    fileData = body,
)
