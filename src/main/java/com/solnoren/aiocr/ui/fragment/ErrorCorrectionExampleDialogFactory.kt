/*
 * Supplies a new ErrorCorrectionExampleDialog on each call, so no two callers get the same dialog
 * instance.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.dialog.ErrorCorrectionExampleDialog

/**
 * 创建纠错样例弹窗
 *
 * @return Function0<ErrorCorrectionExampleDialog>
 */
internal object ErrorCorrectionExampleDialogFactory : () -> ErrorCorrectionExampleDialog {
    override fun invoke(): ErrorCorrectionExampleDialog {
        return ErrorCorrectionExampleDialog()
    }
}
