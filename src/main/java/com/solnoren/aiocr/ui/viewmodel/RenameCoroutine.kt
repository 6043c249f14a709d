/*
 * Suspend block that renames the record through the repository with flag true, then returns the
 * result of Log.i.
 */
package com.solnoren.aiocr.ui.viewmodel

import android.util.Log
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class RenameCoroutine(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        viewModel.fileSizeRepository.rename(record, true)
        // Log.i returns an Int, which is the value RenameCallback casts to Number.
        return Log.i("TAG", "arename: 11111")
    }
}
