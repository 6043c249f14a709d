/*
 * Success handler that stores the record list from the type query in recordsLiveData and can also
 * toast how many records came back.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import app.core.ocr.ui.viewmodel.AppContextHolder

class QueryRecordByCorTypeCallback(
    private val viewModel: RecordViewModel,
    private val showToastNum: Boolean
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Uses value rather than postValue, so this must run on the main thread; a result that is
        // not a list fails the cast.
        viewModel.recordsLiveData.value = (p1 as List<RCOcrRecordBean>)
        if (showToastNum) {
            // The toast shows the list size, so an empty result shows a count of 0.
            AppContextHolder.showToast("共${p1.size}个文档")
        }
    }
}
