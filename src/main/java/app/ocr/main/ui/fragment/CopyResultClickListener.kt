/*
 * Copies recognition text to the clipboard through the fragment when an option is picked in the
 * result dialog. FIRSTFUN copies the full result, SECONDFUN copies only the entry at the
 * fragment's currentIndex, and any other type copies nothing.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment
import ocr.ui.widget.helper.view.RecognitionResultDialog

/**
 * Copy Result Click Listener
 * 
 * Hands either the whole recognition result or the result at the fragment's
 * current index to the fragment, depending on the chosen function.
 */
class CopyResultClickListener(@JvmField val fragment: OCRResultPreViewV1800Fragment) 
    : RecognitionResultDialog.Callback {
    
    override fun onFunctionSelected(
        type: RCFunctionType,
        isLongClick: Boolean,
        dialog: RecognitionResultDialog
    ) {
        if (RCFunctionType.FIRSTFUN == type) {
            if (fragment.bean.isObjectRecognition) {
                fragment.copyToClipboard(fragment.bean.recognitionResultString)
            } else {
                // Joins every entry's realTimeText with no separator, so entries "ab" and "cd"
                // give "abcd"; an empty ocrResult copies an empty string.
                val text = StringBuilder()
                for (resultItem in fragment.bean.ocrResult) {
                    text.append(resultItem.realTimeText)
                }
                fragment.copyToClipboard(text.toString())
            }
        } else if (RCFunctionType.SECONDFUN == type) {
            // currentIndex must lie within ocrResult, or the lookup throws.
            if (fragment.bean.isObjectRecognition) {
                fragment.copyToClipboard(
                    fragment.bean.ocrResult[fragment.currentIndex].recognitionResultString
                )
            } else {
                fragment.copyToClipboard(
                    fragment.bean.ocrResult[fragment.currentIndex].realTimeText
                )
            }
        }
    }
}
