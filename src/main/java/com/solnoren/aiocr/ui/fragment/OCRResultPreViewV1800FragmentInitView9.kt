/*
 * On an RCEvent.RecordFresh payload, asks the view model to refresh the record for bean.id and
 * listIds; the event's contents go unused.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

class OCRResultPreViewV1800FragmentInitView9(
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val _it = it as RCEvent.RecordFresh
        fragment.viewModel.refreshRecord(fragment.bean.id, idList = fragment.listIds)
    }
}
