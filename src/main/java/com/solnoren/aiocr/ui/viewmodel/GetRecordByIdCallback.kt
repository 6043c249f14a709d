/*
 * Publishes a fetched record to the view model's mutableRecordById holder.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class GetRecordByIdCallback(private val viewModel: RecordViewModel) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        viewModel.mutableRecordById.value = record
    }
}
