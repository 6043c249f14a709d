/*
 * On a record-refresh event, re-queries the fragment's record by bean id and listIds, without
 * setting needRefresh.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

class OCRResultPreViewFragmentInitView9(
    private val fragment: OCRResultPreViewFragment,
) : (RCEvent.RecordFresh?) -> Unit {
    override fun invoke(it: RCEvent.RecordFresh?) {
        fragment.viewModel.queryRecord(fragment.bean.id, idList = fragment.listIds)
    }
}
