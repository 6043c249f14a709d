/*
 * Dismisses the wrapped create-folder dialog only when invoked with true; a false result leaves it
 * open.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.CreateFolderDialog as RCCreateNewFolderDialog

class CreateFolderDismissCallback(
    private val dialog: RCCreateNewFolderDialog
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            dialog.dismiss()
        }
    }
}
