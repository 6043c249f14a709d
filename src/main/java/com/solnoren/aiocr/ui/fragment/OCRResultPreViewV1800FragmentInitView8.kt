/*
 * Handles an RCEvent.BoxMode by setting needBaike, then asking the view model to refresh the
 * record for bean.id and listIds.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

class OCRResultPreViewV1800FragmentInitView8(
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val _it = it as RCEvent.BoxMode
        fragment.needBaike = true
        fragment.viewModel.refreshRecord(fragment.bean.id, idList = fragment.listIds)
    }
}
