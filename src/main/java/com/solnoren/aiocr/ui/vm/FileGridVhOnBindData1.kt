/*
 * Callback that passes its captured record and position to the OcrRecordViewHolder listener's
 * onShare, and does nothing if it is null.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.OcrRecordViewHolder

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class FileGridVhOnBindData1(
    private val holder: OcrRecordViewHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        holder.listener?.onShare(data, dataPosition)
    }
}
