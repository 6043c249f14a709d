package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import core.app.common.ui.widget.ExitTipDialog

internal class ExitSaveAction(
    private val dialog: ExitTipDialog,
    private val fragment: OCRResultPreViewV1800Fragment,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Unlike exit confirm, the exit action is not run here; saveRecord receives it wrapped in
     * SaveRecordAction.
     */
    override fun invoke() {
        dialog.dismiss()
        if (AppSettings.booleanPref) {
            AppSettings.booleanPref = false
        }
        fragment.saveRecord(SaveRecordAction(fragment, action))
    }
}
