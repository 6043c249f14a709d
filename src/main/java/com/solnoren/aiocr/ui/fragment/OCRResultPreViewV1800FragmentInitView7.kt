/*
 * Plays the correction sequence for an RCCorrectionResponse in the fragment's lifecycle coroutine.
 * A nonzero hasCorrection result turns on loading and shows the current item's text built twice by
 * buildSpannable, first with false and then with true. Alongside these it shows CorrectingPop and
 * then CorrectedPopup, and finally stores and displays the joined corrected text. A zero result
 * shows a TipPopup and keeps realTimeText as the corrected text. Stages are spaced by 2-second
 * delays, and the fragment's correction state goes 4 then 5, or straight to 5.
 */
package com.solnoren.aiocr.ui.fragment

import ocr.app.ui.widget.listener.CorrectedPopup
import ocr.app.ui.widget.listener.TipPopup
import core.ocr.app.util.CorrectionUtils
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import androidx.lifecycle.lifecycleScope
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.ui.dialog.CorrectingPop
import com.hd.rectificationlib.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OCRResultPreViewV1800FragmentInitView7(
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as RCCorrectionResponse
        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed, so any
        // later stages and dismissals are then skipped.
        fragment.lifecycleScope.launch {
            // Besides choosing the branch, nCheckType is passed to both popups.
            val nCheckType = CorrectionUtils.hasCorrection(data)
            if (nCheckType != 0) {
                fragment.viewModel.setLoading(true)
                // 状态4 : 正在校正
                fragment.setCorrectionState(4)
                // This is the first rendering, with false; it is skipped if there is no words
                // page, provider or item at the index.
                fragment.currentWordsFragment?.let { words ->
                    words.resultProvider?.getItem(words.resultIndex)?.let { currentResult ->
                        val p1 = CorrectionUtils.buildSpannable(
                            currentResult.realTimeText,
                            data,
                            words.resources.getDimensionPixelSize(R.dimen.q45),
                            false
                        )
                        words.mDataBinding.inputText.setText(p1)
                    }
                }
                val reciognPop = CorrectingPop(fragment.baseActivity, nCheckType)
                // The later dismiss goes through this field, so it closes whatever the field holds
                // by then.
                fragment.correctingPop = reciognPop
                fragment.showPopupBelowBar(reciognPop)
                // The three delays on this path total 6 seconds; they suspend the coroutine rather
                // than block the main thread.
                delay(2000)
                fragment.correctingPop?.dismiss()
                // 展示扫描动画
                fragment.currentWordsFragment?.startScanAnim()
                delay(2000)
                fragment.currentWordsFragment?.let { words ->
                    words.resultProvider?.getItem(words.resultIndex)?.let { currentResult ->
                        val p1 = CorrectionUtils.buildSpannable(
                            currentResult.realTimeText,
                            data,
                            words.resources.getDimensionPixelSize(R.dimen.q45),
                            true
                        )
                        words.mDataBinding.inputText.setText(p1)
                    }
                }
                val correctedPop = CorrectedPopup(fragment.baseActivity, nCheckType)
                fragment.pendingDialog = correctedPop
                fragment.showPopupBelowBar(correctedPop)
                // 状态5 : 校正完成
                fragment.setCorrectionState(5)
                delay(2000)
                fragment.currentWordsFragment?.let { words ->
                    ViewVisibilityUtils.setVisible(words.mDataBinding.scanAnimation, false)
                }
                // Joins every itemtext, so items "ab" and "c" give "abc"; a null textlist yields
                // "" for both correctedText and the input box.
                fragment.currentWordsFragment?.let { words ->
                    words.resultProvider?.getItem(words.resultIndex)?.let { item ->
                        item.correctedText =
                            data.textlist?.joinToString("") { it.itemtext }.orEmpty()
                        words.mDataBinding.inputText.setText(
                            data.textlist?.joinToString("") { it.itemtext }.orEmpty()
                        )
                    }
                }
                fragment.pendingDialog?.dismiss()
                fragment.viewModel.setLoading(false)
            } else {
                val tipPopup = TipPopup(fragment.baseActivity)
                fragment.processingState = tipPopup
                fragment.showPopupBelowBar(tipPopup)
                fragment.setCorrectionState(5)
                fragment.currentResult?.apply {
                    correctedText = realTimeText
                }
                delay(2000)
                fragment.processingState?.dismiss()
            }
        }
    }
}
