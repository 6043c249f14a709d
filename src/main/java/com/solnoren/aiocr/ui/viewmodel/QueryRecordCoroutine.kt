/*
 * Suspend block that queries the records under parentId, always recursively and with optional
 * sorting, and returns the list as Any? for QueryRecordCallback.
 */
package com.solnoren.aiocr.ui.viewmodel

class QueryRecordCoroutine(
    private val viewModel: RecordViewModel,
    private val parentId: String?,
    private val sortField: String?,
    private val sort: String?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.fileSizeRepository.queryRecord(
            fid = parentId,
            recursive = true,
            sortField = sortField,
            sort = sort
        )
    }
}
