/*
 * Callback that asks the holder's callback to open its captured record and position, using the
 * context from AppContextHolder, and is skipped when the callback is null.
 */
package com.solnoren.aiocr.ui.vm

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.adapter.GradeRecordViewHolder

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class FileVhOnBindData1(
    private val holder: GradeRecordViewHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        holder.callback?.onOpen(AppContextHolder.getContext(), data, dataPosition)
    }
}
