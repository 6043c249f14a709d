/*
 * Handles the result of a rename dialog. On success it hides the keyboard, dismisses the dialog,
 * posts a record-refresh event and calls onRename. On failure it sets the record's name back to
 * last.
 */
package com.solnoren.aiocr.ui.dialog

import core.app.module.ui.ext.hideKeyboard
import ocr.app.ui.widget.listener.RenameRecordDialog as RCUpdateNewFolderDialog

import android.util.Log

import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class RenameResultCallback(
    private val dialog: RCUpdateNewFolderDialog,
    private val last: String
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            dialog.mDataBinding.inputView.hideKeyboard()
            dialog.dismiss()
            LiveEventBus.get<RCEvent.RecordFresh>("KEY_RECORD_REFRESH").post(RCEvent.RecordFresh)
            dialog.onRename()
            Log.i("TAG", "renameRecord: 11111111")
        } else {
            // Puts back the name passed in as last, so a failed rename leaves the record showing
            // that name.
            dialog.record.recordName = last
        }
    }
}
