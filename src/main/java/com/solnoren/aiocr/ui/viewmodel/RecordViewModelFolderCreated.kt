/*
 * Builds a success callback that publishes the created folder to mutableRecord and then reports
 * true to block, if one was given.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

fun RecordViewModel.folderCreated(block: ((success: Boolean) -> Unit)? = null): (folder: RCOcrRecordBean) -> Unit = {
    mutableRecord.setValue(it)
    block?.invoke(true)
}
