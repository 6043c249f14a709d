/*
 * Saves a list of OCR results in one saveResults call by spreading it as varargs, even when the
 * list is empty.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrResultBean

suspend fun RecordViewModel.updateResultListBlock(ocrResultBeanList: List<RCOcrResultBean>) {
    fileSizeRepository.saveResults(*ocrResultBeanList.toTypedArray())
}
