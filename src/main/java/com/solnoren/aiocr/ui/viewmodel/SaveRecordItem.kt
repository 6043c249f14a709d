/*
 * Saves one OCR result through the model's repository, passing false as the second argument.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrResultBean

class SaveRecordItem(
    private val model: BaseOcrViewModel,
    private val bean: RCOcrResultBean
) {
    suspend fun run() = model.repository.saveResult(bean, false)
}
