/*
 * Handles a tap on an image item. Taps are ignored while loading. In batch mode a tap toggles
 * selection, and the "add" placeholder opens the add-image screen. Any other tap saves the record,
 * passing a preview action for the tapped data position.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.router.RouterUtils

class ItemClickHandler(private val fragment: MultipleImageOcrFragment) : Function3<RCOcrResultBean, Int, Int, Unit> {
    override fun invoke(resultBean: RCOcrResultBean, dataPosition: Int, adapterPosition: Int) {
        if (fragment.viewModel.loadingLive.value == true) return
        if (fragment.isBatchMode.value == true) {
            fragment.imageVm.toggleSelection(resultBean)
        } else if (resultBean.id == "add") {
            RouterUtils.toAddImage(fragment.baseActivity, fragment.recordBean!!.ocrType)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 600 ms of the last accepted one is dropped: taps at 1000 and 1400 ms
            // save once, while one at 1700 ms would pass.
            if (currentTimeMillis - fragment.lastUpdateTime > 600) {
                fragment.lastUpdateTime = System.currentTimeMillis()
                fragment.viewModel.saveRecord(
                    fragment.recordBean!!,
                    fragment.imageVm.getDataWithoutAddBean(),
                    PreviewAction(fragment, dataPosition)
                )
            }
        }
    }
}
