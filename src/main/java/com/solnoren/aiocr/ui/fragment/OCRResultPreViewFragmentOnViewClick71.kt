/*
 * Starts translation. With a single result it translates that result's text directly; otherwise it
 * opens a result dialog titled with the translation string.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.OcrResultCopyListener
import ocr.ui.widget.helper.view.RecognitionResultDialog
import com.solnoren.aiocr.R

class OCRResultPreViewFragmentOnViewClick71(
    private val fragment: OCRResultPreViewFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.hasSingleResult()) {
            fragment.openTranslation(fragment.bean.ocrResult[0].realTimeText, 0)
        } else {
            RecognitionResultDialog(
                fragment.baseActivity,
                fragment.resources.getString(R.string.translation),
                false,
                fragment.currentIndex + 1,
                OcrResultCopyListener(fragment),
            ).show()
        }
    }
}
