/*
 * Deletes OCR results and keeps the parent record's child count in step, removing the record once
 * no results remain.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean

class DeleteResultAction(
    private val viewModel: RecordViewModel,
    private val ocrResultBean: List<RCOcrResultBean>,
    private val record: RCOcrRecordBean
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.deleteResult(ocrResultBean)
        // Example: childSize 3 minus 2 deleted results leaves 1, so the record is saved; minus 3
        // leaves 0, so it is deleted.
        record.childSize -= ocrResultBean.size
        // A record without any results left is removed, otherwise it is updated
        when {
            record.childSize <= 0 -> viewModel.repository.deleteRecord(record)
            else -> viewModel.repository.saveRecord(record)
        }
    }
}
