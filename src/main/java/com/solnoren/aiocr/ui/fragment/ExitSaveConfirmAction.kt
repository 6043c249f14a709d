package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import app.ocr.common.ui.dialog.CommonDialog

/**
 * 保存弹窗
 *
 * @param dialog 对话框
 * @param fragment Fragment
 * @param action 执行
 * @return Function0<Unit>
 */
internal class ExitSaveConfirmAction(
    private val dialog: CommonDialog,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit
) : () -> Unit {
    /**
     * Closes the dialog first; exiting happens only through ExitSaveAction, which saveRecord is
     * given as its callback.
     */
    override fun invoke() {
        dialog.close()
        if (AppSettings.booleanPref) {
            AppSettings.booleanPref=false
        }
        fragment.saveRecord(ExitSaveAction(fragment, action))
    }
}
