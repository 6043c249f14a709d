/*
 * Passes the record to fileSizeRepository.markRecordRead and does nothing else.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.updateRecordReadBlock(ocrRecord: RCOcrRecordBean) {
    fileSizeRepository.markRecordRead(ocrRecord)
}
