/*
 * A no-argument callback that routes from the host holder's activity to the OCR screen.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.EmptyRecordViewHolder

import com.solnoren.aiocr.router.RouterUtils

/**
 * 空数据点击事件
 *
 */
class OpenOcrAction(private val host: EmptyRecordViewHolder) : () -> Unit {
    override fun invoke() {
        RouterUtils.toOcr(host.activity)
    }
}
