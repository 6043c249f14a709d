/*
 * Success handler that replaces recordsLiveData with the queried list; unlike the type-query
 * callback, it never shows a toast.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class QueryRecordCallback(
    private val viewModel: RecordViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Sets value directly, so this must run on the main thread.
        viewModel.recordsLiveData.value = (p1 as List<RCOcrRecordBean>)
    }
}
