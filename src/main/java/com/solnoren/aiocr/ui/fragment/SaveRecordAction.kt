/*
 * Wraps a save callback. It posts the record's OCR type on the KEY_ADD_RECORD_OCR_TYPE bus
 * channel, runs the wrapped action, then shows a saved toast.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.ocr.ui.viewmodel.AppContextHolder

internal class SaveRecordAction(
    private val fragment: OCRResultPreViewV1800Fragment,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE")
            .post(RCEvent.AddRecordOcrType(fragment.recordBean.ocrType))
        // The event is posted before the action runs, so a throwing action still leaves the event
        // sent and skips the toast.
        action.invoke()
        AppContextHolder.showToast("已自动保存到文档列表")
    }
}
