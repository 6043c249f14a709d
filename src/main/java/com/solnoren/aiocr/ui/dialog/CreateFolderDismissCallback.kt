package com.solnoren.aiocr.ui.dialog

import common.core.app.ui.listener.RCCreateNewFolderDialog

class CreateFolderDismissCallback(
    private val dialog: RCCreateNewFolderDialog
) : (Boolean) -> Unit {

    /**
     * The dialog is closed only on true. On false it stays open.
     */
    override fun invoke(result: Boolean) {
        if (result) {
            dialog.dismiss()
        }
    }
}
