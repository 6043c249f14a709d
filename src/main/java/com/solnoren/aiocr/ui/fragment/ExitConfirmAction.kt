package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import app.ocr.common.ui.dialog.CommonDialog
import core.app.common.ui.widget.ExitTipDialog

/**
 * 关闭弹窗
 *
 * @param dialog 对话框
 * @param fragment Fragment
 * @param action 执行
 * @return Function0<Unit>
 */
internal class ExitConfirmAction(
    private val dialog: CommonDialog?,
    private val fragment: OCRResultPreViewFragment?,
    private val action: () -> Unit
) : () -> Unit {
    /** The exit tip dialog of the V1800 result page; it is dismissed in place of [dialog]. */
    private var tipDialog: ExitTipDialog? = null

    constructor(
        dialog: ExitTipDialog,
        fragment: OCRResultPreViewV1800Fragment,
        action: () -> Unit,
    ) : this(null, null, action) {
        tipDialog = dialog
    }

    /**
     * Closes the dialog before running the exit action, so the action never runs with the dialog
     * still open.
     */
    override fun invoke() {
        dialog?.close()
        tipDialog?.dismiss()
        if (AppSettings.booleanPref) {
            AppSettings.booleanPref=false
        }
        action.invoke()
    }
}
