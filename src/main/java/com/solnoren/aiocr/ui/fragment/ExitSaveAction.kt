/*
 * Runs the save choice of the exit prompt. The secondary constructor sets both tipDialog and
 * v1800Fragment, and invoke branches on v1800Fragment. That page dismisses its tip, clears the
 * AppSettings flag and saves through SaveRecordAction. Otherwise the record's OCR type is posted
 * on the event bus, the exit action runs, and then a saved toast is shown.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.common.ui.utils.CommonUtils
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import core.app.common.ui.widget.ExitTipDialog

/**
 * 保存文档
 *
 * @param fragment Fragment
 * @param action 退出
 * @return Function0<Unit>
 */
internal class ExitSaveAction(private val fragment: OCRResultPreViewFragment?, private val action: () -> Unit) : () -> Unit {
    /** The exit tip dialog and the page of the V1800 result screen, set by its constructor. */
    private var tipDialog: ExitTipDialog? = null
    private var v1800Fragment: OCRResultPreViewV1800Fragment? = null

    constructor(
        dialog: ExitTipDialog,
        fragment: OCRResultPreViewV1800Fragment,
        action: () -> Unit,
    ) : this(null, action) {
        tipDialog = dialog
        v1800Fragment = fragment
    }

    override fun invoke() {
        val page = v1800Fragment
        if (page != null) {
            tipDialog?.dismiss()
            if (AppSettings.booleanPref) {
                AppSettings.booleanPref = false
            }
            page.saveRecord(SaveRecordAction(page, action))
            return
        }
        // Only the primary constructor reaches here, and its fragment must be non-null or the !!
        // throws.
        LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(fragment!!.ocrRecord.ocrType))
        action.invoke()
        CommonUtils.showToast("已自动保存到文档列表")
    }
}
