/*
 * Saves a record through fileSizeRepository inside launch and calls block, when given, only after
 * saveRecord returns.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.updateRecordSelfBlock(ocrRecord: RCOcrRecordBean,block:(()->Unit)?) {
    launch {
        fileSizeRepository.saveRecord(ocrRecord)
        block?.invoke()
    }
}
