/*
 * When cropping finishes, stores the record and navigates on through navigateAfterRecord. Edit
 * mode is passed as rewriteRecord. Afterwards, free uses are decremented for counted types.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.Tracker

/**
 * 裁剪完成事件
 */
internal val CropMoreFragment.ocrCropFinishEvent: (m: RCOcrRecordBean) -> Unit
    get() = { m ->
        ocrRecordBean = m
        if (!isEditMode()) {
            // Completion is tracked only for new records, never in edit mode.
            Tracker.trackTask2("核心功能使用完成次数")
        }
        navigateAfterRecord(rewriteRecord = isEditMode(), record = m, isFromAi = isFromAi)
        if (Config.ocrTypes.contains(ocrType) || RCOcrType.isImageCount(ocrType)) {
            Config.decrementFreeTimes(ocrType)
        }
    }
