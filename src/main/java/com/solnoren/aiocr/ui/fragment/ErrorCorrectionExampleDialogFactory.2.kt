package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.dialog.ErrorCorrectionExampleDialog

/**
 * 创建纠错示例弹窗 [ErrorCorrectionExampleDialog]
 */
internal object ErrorCorrectionExampleDialogFactory : () -> ErrorCorrectionExampleDialog {
    /**
     * Returns a new dialog instance on every call, never a shared one.
     */
    override fun invoke(): ErrorCorrectionExampleDialog = ErrorCorrectionExampleDialog()
}
