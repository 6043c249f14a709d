/*
 * Invokes the dialog's optional right-click action as a no-argument callback; nothing runs when
 * that action is null.
 */
package com.solnoren.aiocr.ui.fragment

import ocr.app.ui.widget.listener.ConfirmCancelDialog

/**
 * 取消确认弹窗的关闭操作：仅关闭弹窗，继续转换。
 * 与 [CancelConfirmHandler] 成对使用。
 */
class CancelDialogRightClickHandler(private val dialog: ConfirmCancelDialog) : () -> Unit {
    override fun invoke() {
        dialog.onRightClick?.invoke()
    }
}
