/*
 * Downloads the result for taskTag through taskDownload, with no extra handling.
 */
package com.solnoren.aiocr.model.repository.impl

internal suspend fun OcrRepositoryImpl.downloadOfdResult(taskTag: String) =
    taskDownload(taskTag)
