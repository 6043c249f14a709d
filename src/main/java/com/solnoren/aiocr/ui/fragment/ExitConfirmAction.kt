package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import app.ocr.common.ui.dialog.CommonDialog

/**
 * 关闭弹窗
 *
 * @param dialog 对话框
 * @param fragment Fragment
 * @param action 执行
 * @return Function0<Unit>
 */
internal class ExitConfirmAction(
    private val dialog: CommonDialog,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit
) : () -> Unit {
    /**
     * Closes the dialog before running the exit action, so the action never runs with the dialog
     * still open.
     */
    override fun invoke() {
        dialog.close()
        if (AppSettings.booleanPref) {
            AppSettings.booleanPref=false
        }
        action.invoke()
    }
}
