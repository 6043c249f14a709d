/*
 * Switches the preview fragment to another record. Unlike the load handler, it always returns to
 * the first page and rebuilds pictures and words.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * 记录变化回调
 *
 * @param fragment Fragment
 * @return Function1<RCOcrRecordBean, Unit>
 */
internal class RecordChangeHandler(private val fragment: OCRResultPreViewFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.ocrRecord = bean
        // 切换记录时重置为第一页
        fragment.currentIndex = 0
        fragment.updateToolVisibility()
        fragment.syncTempText()
        // The indicator runs after currentIndex was reset, so it shows page 0.
        fragment.updatePageIndicator(fragment.currentIndex)
        fragment.initPictures()
        fragment.initWords()
        fragment.startErrorCorrection()
        // 更新按钮状态
        fragment.updateButtonStates()
    }
}
