/*
 * Refreshes the list row of the given result bean with a "finish_scan" payload, finding its
 * position by index in the items.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

class SelectionHandler(private val fragment: MultipleImageOcrFragment) : Function1<RCOcrResultBean, Unit> {
    override fun invoke(selectedBean: RCOcrResultBean) {
        fragment.imageVm.notifyItemChanged(
            fragment.imageVm.items.indexOf(selectedBean),
            "finish_scan"
        )
    }
}
