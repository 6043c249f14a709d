/*
 * Runs the parent-folder query through viewModel.request and registers QueryRecordCallback with
 * onSuccess, forwarding parentId and the sort values.
 */
package com.solnoren.aiocr.ui.viewmodel

class QueryRecordLauncher(
    private val viewModel: RecordViewModel,
    private val parentId: String?,
    private val sortField: String?,
    private val sort: String?
) : suspend () -> Unit {

    /**
     * Each call builds a new coroutine and callback from the same fields.
     */
    override suspend fun invoke() {
        // The query result is handed to the callback once it succeeds
        viewModel.request(
            block = {
                QueryRecordCoroutine(
                    viewModel = viewModel,
                    parentId = parentId,
                    sortField = sortField,
                    sort = sort
                ).invoke()
            }
        ).onSuccess(QueryRecordCallback(viewModel))
    }
}
