/*
 * Fetches one record by id from the repository as a suspend function object, yielding null when
 * none comes back.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class GetRecordByIdAction(
    private val viewModel: RecordViewModel,
    private val id: String,
    private val isLite: Boolean,
    private val listIds: List<String>,
) : suspend () -> RCOcrRecordBean? {
    override suspend fun invoke(): RCOcrRecordBean? {
        // Passes a fresh mutable copy, so the caller's listIds is not the list handed over.
        return viewModel.repository.getRecordById(id, isLite, listIds.toMutableList())
    }
}
