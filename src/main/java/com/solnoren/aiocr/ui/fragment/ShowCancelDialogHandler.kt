/*
 * Forwards to the fragment's showCancelDialog as a no-argument callback.
 */
package com.solnoren.aiocr.ui.fragment

/** 显示取消转换确认弹窗。 */
class ShowCancelDialogHandler(private val fragment: QuickTransformFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCancelDialog()
    }
}
