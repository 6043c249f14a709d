/*
 * Copies recognized text to the clipboard, either for the whole record or only for the current
 * page. Before copying, it sets PdfSettings.actionName and logs a tracking event.
 * Object-recognition data is copied with getRecognitionResultString(), and other data with
 * realTimeText.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.PdfSettings
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.utils.Tracker

/**
 * @description: 复制识别结果的回调，isAll 为 true 时复制全部，否则复制当前页
 */
class ShowShareDialogCopyCallback(private val fragment: OCRResultPreViewFragment) : (Boolean) -> Unit {

    override fun invoke(isAll: Boolean) {
        PdfSettings.actionName = "复制"
        Tracker.trackEvent(pageName = "识别结果页面", elementName = "复制文本", moduleName = "识别结果导出面板")
        if (isAll) {
            val ocrRecordBean: RCOcrRecordBean = fragment.bean
            if (ocrRecordBean.isObjectRecognition) {
                OCRResultPreViewFragment.copyToClipboard(fragment, ocrRecordBean.getRecognitionResultString())
            } else {
                val stringBuilder = StringBuilder()
                // Page texts are joined in list order with no separator, so an empty ocrResult
                // copies an empty string.
                for (resultBean in ocrRecordBean.ocrResult) {
                    stringBuilder.append(resultBean.realTimeText)
                }
                OCRResultPreViewFragment.copyToClipboard(fragment, stringBuilder.toString())
            }
        } else {
            // With no current page, nothing is copied, but the action name and the tracking event
            // have already been set.
            val resultBean: RCOcrResultBean = fragment.currentResult ?: return
            if (resultBean.isObjectRecognition) {
                OCRResultPreViewFragment.copyToClipboard(fragment, resultBean.getRecognitionResultString())
            } else {
                OCRResultPreViewFragment.copyToClipboard(fragment, resultBean.realTimeText)
            }
        }
    }
}
