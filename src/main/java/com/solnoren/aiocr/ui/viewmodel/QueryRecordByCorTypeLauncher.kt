/*
 * Runs the type query through viewModel.request and registers QueryRecordByCorTypeCallback with
 * onSuccess. Its constructor values are only forwarded: the type and sort values go to the
 * coroutine, and showToastNum goes to the callback.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrType

class QueryRecordByCorTypeLauncher(
    private val viewModel: RecordViewModel,
    private val rcOcrType: RCOcrType,
    private val sortField: String?,
    private val sort: String?,
    private val showToastNum: Boolean
) : suspend () -> Unit {

    /**
     * Each call builds a new coroutine and callback, so calling this again repeats the same query.
     */
    override suspend fun invoke() {
        // The query result is handed to the callback once it succeeds
        viewModel.request(
            block = {
                QueryRecordByCorTypeCoroutine(
                    viewModel = viewModel,
                    rcOcrType = rcOcrType,
                    sortField = sortField,
                    sort = sort
                ).invoke()
            }
        ).onSuccess(QueryRecordByCorTypeCallback(viewModel, showToastNum))
    }
}
