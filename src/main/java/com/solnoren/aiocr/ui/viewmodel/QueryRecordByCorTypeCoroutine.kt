/*
 * Suspend block that queries records of one RCOcrType, with an optional sort field and order, and
 * returns the list as Any? for QueryRecordByCorTypeCallback to cast.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrType

class QueryRecordByCorTypeCoroutine(
    private val viewModel: RecordViewModel,
    private val rcOcrType: RCOcrType,
    private val sortField: String?,
    private val sort: String?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // sortField and sort are passed through unchanged, including null.
        return viewModel.fileSizeRepository.queryRecordByCorType(
            rcOcrType = rcOcrType,
            sortField = sortField,
            sort = sort
        )
    }
}
