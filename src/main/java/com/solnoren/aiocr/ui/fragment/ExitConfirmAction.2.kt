package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import core.app.common.ui.widget.ExitTipDialog

internal class ExitConfirmAction(
    private val dialog: ExitTipDialog,
    private val fragment: OCRResultPreViewV1800Fragment,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Dismisses the dialog and clears the result-page flag before running the exit action.
     */
    override fun invoke() {
        dialog.dismiss()
        if (AppSettings.booleanPref) {
            AppSettings.booleanPref = false
        }
        action.invoke()
    }
}
