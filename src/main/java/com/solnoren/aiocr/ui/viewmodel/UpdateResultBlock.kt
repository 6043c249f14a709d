/*
 * Saves a single OCR result by passing it to fileSizeRepository.saveResults.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrResultBean

suspend fun RecordViewModel.updateResultBlock(ocrResultBean: RCOcrResultBean) {
    fileSizeRepository.saveResults(ocrResultBean)
}
