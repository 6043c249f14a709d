/*
 * Plays the correction sequence for one response on the current words page, suspending between
 * steps so each popup and animation stays visible for a while. A non-zero correction code turns
 * loading on and sets state 4. It shows the text built with the false flag under a correcting
 * popup, then starts the scan animation. It then shows the text built with the true flag under a
 * corrected popup and sets state 5. Finally it hides the animation, writes the joined textlist
 * into the item and the view, and clears loading. A zero code shows a tip popup, keeps the
 * recognized text and returns early.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.BaseScanBinding
import core.ocr.app.util.CorrectionUtils
import ocr.app.ui.widget.listener.CorrectedPopup
import ocr.app.ui.widget.listener.TipPopup
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.ui.dialog.CorrectingPop
import com.hd.rectificationlib.R
import kotlinx.coroutines.delay
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

internal class OCRResultPreViewFragmentInitView71(
    private val response: RCCorrectionResponse,
    private val fragment: OCRResultPreViewFragment,
) {
    suspend fun run() {
        val code = CorrectionUtils.getCorrectionCode(response)
        // A zero code takes the else branch, which returns before the shared cleanup at the end of
        // the method.
        if (code != 0) {
            fragment.viewModel.setLoading(true)
            fragment.setCorrectionState(4)
            fragment.currentWordsFragment?.let { fragment1 ->
                val binding = fragment1.binding as BaseScanBinding
                // Without a current item the let block ends quietly and the view keeps its
                // existing text.
                val item =
                    fragment1.ocrResultProvider?.getItem(fragment1.itemIndex) ?: return@let
                // This call and the later one at the second delay differ only in the final
                // boolean, false here and true there.
                val builder = CorrectionUtils.buildCorrectionText(
                    item.realTimeText,
                    response,
                    fragment1.resources.getDimensionPixelSize(R.dimen.q45), false
                )
                binding.contentText.setText(builder)
            }
            //弹窗显示
            fragment.correctingPop = CorrectingPop(
                fragment.getBaseActivity(),
                code
            )
            fragment.showPopupAnchored(fragment.correctingPop!!)
            // Each of the three delays on this path suspends for 2000 ms, so about six seconds
            // pass before the cleanup below.
            delay(2000)
            //弹窗隐藏
            fragment.correctingPop?.dismiss()
            //开始扫描动画
            fragment.currentWordsFragment?.startScanAnim()
            delay(2000)
            fragment.currentWordsFragment?.let { fragment1 ->

                val binding = fragment1.binding as BaseScanBinding
                val item =
                    fragment1.ocrResultProvider?.getItem(fragment1.itemIndex) ?: return@let
                val builder = CorrectionUtils.buildCorrectionText(
                    item.realTimeText,
                    response,
                    fragment1.resources.getDimensionPixelSize(R.dimen.q45), true
                )
                binding.contentText.setText(builder)
            }
            // The corrected popup is kept in pendingDialog and is dismissed only after the final
            // text has been written.
            fragment.pendingDialog = CorrectedPopup(
                fragment.getBaseActivity(),
                code
            )
            fragment.showPopupAnchored(fragment.pendingDialog!!)
            fragment.setCorrectionState(5)
            delay(2000)
        } else {
            fragment.shareHelper = TipPopup(fragment.getBaseActivity())
            fragment.showPopupAnchored(fragment.shareHelper!!)
            fragment.setCorrectionState(5)
            // Copies realTimeText into correctedText so the unchanged recognition counts as the
            // corrected result.
            fragment.getCurrentResult()?.let { it.correctedText = it.realTimeText }
            delay(2000)
            fragment.shareHelper?.dismiss()
            return
        }
        //扫描动画隐藏
        fragment.currentWordsFragment?.let { fragment1 ->
            val binding = fragment1.binding as BaseScanBinding
            ViewVisibilityUtils.setVisible(binding.scanAnimation, false)
        }
        //改正结果
        fragment.currentWordsFragment?.let { fragment1 ->
            val binding = fragment1.binding as BaseScanBinding
            val item =
                fragment1.ocrResultProvider?.getItem(fragment1.itemIndex) ?: return@let
            // Joins every itemtext in order with no separator; a null textlist yields an empty
            // string, which then replaces correctedText.
            val text = buildString { response.textlist?.forEach { append(it.itemtext) } }
            item.correctedText = text
            binding.contentText.setText(text)
        }
        //弹窗关闭
        fragment.pendingDialog?.dismiss()
        // Clears the loading flag set at the start of the non-zero path; the zero-code path never
        // sets it.
        fragment.viewModel.setLoading(false)
    }
}
