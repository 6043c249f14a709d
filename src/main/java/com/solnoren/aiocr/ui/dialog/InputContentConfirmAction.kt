/*
 * Confirm callback for the input dialog: empty text shows a toast and keeps the dialog open;
 * otherwise the text goes to block before the field is cleared and the dialog is dismissed.
 */
package com.solnoren.aiocr.ui.dialog

import core.app.module.ui.ext.hideKeyboard
import core.app.module.ui.ext.toast
import ocr.app.ui.widget.listener.InputContentDialog as InputDialog

import android.text.TextUtils

class InputContentConfirmAction(private val dialog: InputDialog, private val block: (String) -> Unit) :
    () -> Unit {
    override fun invoke() {
        val content = dialog.binding.inputText.text.toString()
        // Only zero-length text is rejected, so input of just spaces still reaches block.
        if (TextUtils.isEmpty(content)) {
            "请输入内容".toast()
        } else {
            block.invoke(content)
            dialog.binding.inputText.setText("")
            dialog.binding.inputText.hideKeyboard()
            dialog.dismissSafely()
        }
    }
}
