package com.solnoren.aiocr.ui.fragment

import app.ocr.common.ui.utils.CommonUtils
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 保存文档
 *
 * @param fragment Fragment
 * @param action 退出
 * @return Function0<Unit>
 */
internal class ExitSaveAction(private val fragment: OCRResultPreViewFragment, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Posted before exiting so the record type is sent while the fragment is still reachable.
        LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(fragment.ocrRecord.ocrType))
        action.invoke()
        // The toast comes last, after the exit action has run.
        CommonUtils.showToast("已自动保存到文档列表")
    }
}
