/*
 * Works as a no-argument callback whose steps run in order: the dialog's right-click action, then
 * cancelling the view model's transform, then finishing the host activity.
 */
package com.solnoren.aiocr.ui.fragment

import ocr.app.ui.widget.listener.ConfirmCancelDialog

/**
 * 取消确认弹窗的确认操作：关闭弹窗、取消转换任务后退出页面。
 * 与 [CancelDialogRightClickHandler] 成对使用。
 */
class CancelConfirmHandler(private val dialog: ConfirmCancelDialog, private val fragment: QuickTransformFragment) : () -> Unit {
    override fun invoke() {
        dialog.onRightClick()
        fragment.viewModel.cancelTransform()
        fragment.getBaseActivity().finish()
    }
}
