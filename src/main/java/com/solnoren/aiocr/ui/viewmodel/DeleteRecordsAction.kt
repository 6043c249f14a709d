/*
 * Wraps a bulk delete of OCR records as a suspend function object that can be run later.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class DeleteRecordsAction(
    private val viewModel: RecordViewModel,
    private val recordList: List<RCOcrRecordBean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Spreads the list into the repository's vararg parameter.
        viewModel.repository.deleteRecords(*recordList.toTypedArray())
    }
}
