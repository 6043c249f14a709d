/*
 * Answers the result dialog's choice by building text from the fragment's page results and passing
 * it to the fragment's copyText.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment
import ocr.ui.widget.helper.view.RecognitionResultDialog

/**
 * The copy choice of the result page: FIRSTFUN copies every page, SECONDFUN only the current one.
 */
class OcrResultPreviewCallback(private val fragment: OCRResultPreViewFragment) : RecognitionResultDialog.Callback {

    override fun onFunctionSelected(type: RCFunctionType, flag: Boolean, dialog: RecognitionResultDialog) {
        when (type) {
            RCFunctionType.FIRSTFUN -> {
                val text = StringBuilder()
                // Pages are joined in order with no separator, so pages "ab" and "cd" copy as
                // "abcd".
                fragment.bean.ocrResult.forEach { text.append(it.realTimeText) }
                fragment.copyText(text.toString())
            }
            RCFunctionType.SECONDFUN -> {
                // An index equal to or past the page count copies nothing.
                if (fragment.currentIndex < fragment.bean.ocrResult.size) {
                    fragment.copyText(fragment.bean.ocrResult[fragment.currentIndex].realTimeText)
                }
            }
            else -> {}
        }
    }
}
