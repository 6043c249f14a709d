/*
 * Callback that passes its captured record and position to the holder listener's onShare, and does
 * nothing when that listener is null.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.FileRecordViewHolder

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class ContentFileVhOnBindData1(
    private val holder: FileRecordViewHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        holder.listener?.onShare(data, dataPosition)
    }
}
