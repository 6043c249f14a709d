/*
 * Applies a loaded OCR record to the preview fragment and shows the record's name. It refreshes
 * tool visibility and temp text. It then either refreshes the existing word pages or rebuilds the
 * pictures, words and page indicator. Error correction and button states are updated last.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ClickablePanelBinding as FragmentOcrPreviewBinding
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * 识别记录变化
 *
 * @param fragment OCRResultPreViewFragment
 * @param dataBinding FragmentOcrPreviewBinding
 * @return Function1<RCOcrRecordBean, Unit>
 */
internal class OcrRecordLoadHandler(
    private val fragment: OCRResultPreViewFragment,
    private val dataBinding: FragmentOcrPreviewBinding
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.ocrRecord = bean
        dataBinding.tertiaryLabel.text = bean.recordName
        fragment.updateToolVisibility()
        fragment.syncTempText()
        // needRefresh is consumed once. The pending refresh updates the current word fragments in
        // place instead of rebuilding the pagers.
        if (fragment.needRefresh) {
            fragment.needRefresh = false
            fragment.pagerFragments?.filterIsInstance<RCOcrWordsFragment>()?.forEach { it.refreshOnResume() }
        } else {
            fragment.initPictures()
            fragment.initWords()
            fragment.updatePageIndicator(fragment.currentIndex)
        }
        fragment.startErrorCorrection()
        // 更新按钮状态
        fragment.updateButtonStates()
    }
}
