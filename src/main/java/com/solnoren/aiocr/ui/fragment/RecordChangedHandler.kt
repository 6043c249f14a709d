/*
 * Applies a changed record to the fragment, moving back to page 0 before pictures, words and
 * buttons are rebuilt.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * 识别记录更新后回到第一页并刷新界面内容。
 */
internal class RecordChangedHandler(
    private val fragment: OCRResultPreViewV1800Fragment,
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(bean: RCOcrRecordBean) {
        fragment.recordBean = bean
        // The index is reset before updatePageIndicator reads it, so the indicator shows page 0
        // for the new record.
        fragment.currentIndex = 0
        fragment.updateFeatureVisibility()
        fragment.syncTempText()
        fragment.updatePageIndicator(fragment.currentIndex)

        fragment.initPictures()
        fragment.initWords()
        fragment.showErrorCorrectionGuide()

        fragment.updateActionButtons()

    }
}
