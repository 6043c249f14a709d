/*
 * Suspend block returning the repository's file size as Any?, which QueryAllRecordSizeCallback
 * casts to Number.
 */
package com.solnoren.aiocr.ui.viewmodel

class QueryAllRecordSizeCoroutine(
    val viewModel: RecordViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.fileSizeRepository.getFileSize()
    }
}
