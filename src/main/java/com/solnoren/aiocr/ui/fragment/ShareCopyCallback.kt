/*
 * Copies recognized text to the clipboard when the copy option is chosen, after setting
 * PdfSettings.pageTitle and logging a click. The Boolean picks the scope: true copies the whole
 * record, false copies only the fragment's current result.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.PdfSettings
import com.solnoren.aiocr.utils.Tracker

class ShareCopyCallback(private val fragment: OCRResultPreViewV1800Fragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        PdfSettings.pageTitle = "复制"
        Tracker.trackClick("识别结果页面", elementName = "复制文本", moduleName = "识别结果导出面板")
        if (it) {
            if (fragment.bean.isObjectRecognition) {
                OCRResultPreViewV1800Fragment.copyToClipboard(fragment, fragment.bean.recognitionResultString)
                return
            }
            // Pages are joined with no separator, so pages reading "ab" and "cd" copy as "abcd".
            val text = StringBuilder()
            fragment.bean.ocrResult.forEach {
                text.append(it.realTimeText)
            }
            OCRResultPreViewV1800Fragment.copyToClipboard(fragment, text.toString())
            return
        }

        val current = fragment.currentResult
        // With no current result nothing is copied, though the title and the click are still
        // recorded.
        if (current != null) {
            if (current.isObjectRecognition) {
                OCRResultPreViewV1800Fragment.copyToClipboard(fragment, current.recognitionResultString)
            } else {
                OCRResultPreViewV1800Fragment.copyToClipboard(fragment, current.realTimeText)
            }
        }
    }
}
