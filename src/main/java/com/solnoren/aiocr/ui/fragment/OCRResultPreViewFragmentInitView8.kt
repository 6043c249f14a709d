/*
 * On a box-mode event, flags the fragment for refresh and re-queries its record by bean id and
 * listIds.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

class OCRResultPreViewFragmentInitView8(
    private val fragment: OCRResultPreViewFragment,
) : (RCEvent.BoxMode?) -> Unit {
    override fun invoke(event: RCEvent.BoxMode?) {
        fragment.needRefresh = true
        fragment.viewModel.queryRecord(fragment.bean.id, idList = fragment.listIds)
    }
}
