/*
 * Takes a finished crop record, stores it on the fragment and starts the crop step with it, with
 * the fragment's current batch flag.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.Tracker

/** 裁剪结果回调 */
internal class ScanMoreCropResultCallback(private val fragment: ScanMoreFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(ocrRecordBean: RCOcrRecordBean) {
        fragment.ocrRecord = ocrRecordBean
        // A completed use is tracked only outside batch mode.
        if (!fragment.isBatchMode()) {
            Tracker.trackTask2("核心功能使用完成次数")
        }
        fragment.startCrop(
            isBatchMode = fragment.isBatchMode(),
            ocrRecord = ocrRecordBean,
        )
    }
}
