package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrResultBean

// Updates the results while the loading state is shown, then notifies the caller
suspend fun RecordViewModel.updateResultListCoroutine(block: (() -> Unit)?, ocrResultBeanList: MutableList<RCOcrResultBean>) {
    withLoading(true) {
        updateResultListBlock(ocrResultBeanList)
    }
    // Runs only after the loading block has returned; a null block is skipped.
    block?.invoke()
}
