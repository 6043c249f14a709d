/*
 * Downloads the task result named by the response's tasktag through taskDownload, with nothing
 * else taken from the response.
 */
package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCAddTransTaskResponse

internal suspend fun OcrRepositoryImpl.downloadMergeWordResult(response: RCAddTransTaskResponse) =
    taskDownload(response.tasktag)
