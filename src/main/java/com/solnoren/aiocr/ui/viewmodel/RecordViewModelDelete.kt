/*
 * Deletes a record through the repository, so it must be called from a coroutine.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.deleteRecord(record: RCOcrRecordBean) {
    repository.deleteRecord(record)
}
