package com.solnoren.aiocr.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

/**
 * Renames [record] in the repository (unique name) and hands the outcome to [block].
 */
fun RecordViewModel.rename(record: RCOcrRecordBean, block: ((Boolean) -> Unit)?) {
    viewModelScope.launch {
        request(block = RenameCoroutine(this@rename, record)).onSuccess(RenameCallback(block))
    }
}
