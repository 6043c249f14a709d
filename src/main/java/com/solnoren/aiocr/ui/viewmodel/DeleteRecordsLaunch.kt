/*
 * Launches record deletion through the view model, then runs an optional follow-up callback.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import kotlinx.coroutines.CoroutineScope

class DeleteRecordsLaunch(
    private val viewModel: RecordViewModel,
    private val block: (() -> Unit)?,
    private val recordList: List<RCOcrRecordBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launch(DeleteRecordsAction(viewModel, recordList))
        // Runs as soon as launch returns, whatever launch does with the deletion action.
        block?.invoke()
    }
}
