/*
 * Handles the translate action. When hasSingleResult is true, the first page's text goes straight
 * to translation with index 0. Otherwise a bottom dialog titled with the translation string opens,
 * and its actions return to the fragment through OcrPreviewActionListener.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.OcrPreviewActionListener
import ocr.ui.widget.helper.view.RecognitionResultDialog
import com.solnoren.aiocr.R

class TranslateClickAction(private val fragment: OCRResultPreViewV1800Fragment) : () -> Unit {
    override fun invoke() {
        if (fragment.hasSingleResult()) {
            val record = fragment.bean
            OCRResultPreViewV1800Fragment.navigateToTranslation(
                fragment,
                record.ocrResult[0].realTimeText,
                0
            )
            return
        }
        val activity = fragment.baseActivity
        val tile = fragment.resources.getString(R.string.translation)
        // The fragment's index is passed plus one; for example, currentIndex 2 reaches the dialog
        // as 3.
        val currentIndex = fragment.currentIndex + 1
        RecognitionResultDialog(
            mActivity = activity,
            title = tile,
            hasRecognitionPic = false,
            currentIndex = currentIndex,
            ocrPreviewActionListener = OcrPreviewActionListener(fragment)
        ).showFromBottom()
    }
}
