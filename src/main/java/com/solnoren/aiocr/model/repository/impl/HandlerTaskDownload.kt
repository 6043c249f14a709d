/*
 * Passes the task tag to the repository's taskDownload and returns its result.
 */
package com.solnoren.aiocr.model.repository.impl

suspend fun handlerTaskDownload(
    impl: OcrRepositoryImpl,
    taskTag: String,
) = impl.taskDownload(taskTag)
