/*
 * Fills the fragment from a loaded record. The needBaike flag decides between refreshing the word
 * pages already shown and rebuilding pictures and words.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import app.main.ui.databinding.AbstractMainPanelBinding

/**
 * 识别记录加载完成后把数据回填到界面。
 */
internal class RecordLoadedHandler(
    private val fragment: OCRResultPreViewV1800Fragment,
    private val dataBinding: AbstractMainPanelBinding,
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(bean: RCOcrRecordBean) {
        fragment.recordBean = bean
        dataBinding.txtName.text = bean.recordName
        fragment.updateFeatureVisibility()
        fragment.syncTempText()

        // 只需刷新已有的文字页，否则重新初始化图片和文字
        if (fragment.needBaike) {
            // Clearing the flag means the next load rebuilds, unless something sets the flag
            // again.
            fragment.needBaike = false
            fragment.wordsFragments?.forEach {
                // Only RCOcrWordsFragment entries are refreshed. Other entries are skipped, and a
                // null list skips the loop.
                if (it is RCOcrWordsFragment) {
                    it.refreshOnResume()
                }
            }
        } else {
            fragment.initPictures()
            fragment.initWords()
            // currentIndex is not reset here, so the indicator keeps the page the user was on.
            fragment.updatePageIndicator(fragment.currentIndex)
        }

        fragment.showErrorCorrectionGuide()

        fragment.updateActionButtons()
    }
}
