/*
 * Cancel callback for the input dialog: it hides the keyboard from the text field, then dismisses
 * the dialog.
 */
package com.solnoren.aiocr.ui.dialog

import core.app.module.ui.ext.hideKeyboard
import ocr.app.ui.widget.listener.InputContentDialog as InputDialog

class InputContentCancelAction(private val dialog: InputDialog) : () -> Unit {
    override fun invoke() {
        dialog.binding.inputText.hideKeyboard()
        dialog.dismissSafely()
    }
}
