/*
 * Turns a function picked in the recognition result dialog into a translation request on the
 * preview fragment, and it ignores every other function type.
 */
package app.ocr.main.ui.fragment

import ocr.ui.widget.helper.view.RecognitionResultDialog
import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment

class OcrPreviewActionListener(private val fragment: OCRResultPreViewV1800Fragment) : RecognitionResultDialog.Callback {
    override fun onFunctionSelected(type: RCFunctionType, flag: Boolean, dialog: RecognitionResultDialog) {
        if (type === RCFunctionType.FIRSTFUN) {
            // For the first function, every block's realTimeText is joined with no separator and
            // sent with index -1 rather than a block index.
            val sb = StringBuilder()
            for (bean in fragment.bean.ocrResult) {
                sb.append(bean.realTimeText)
            }
            fragment.toTranslation(sb.toString(), -1)
        } else if (type === RCFunctionType.SECONDFUN) {
            // If currentIndex is out of range, nothing is sent.
            if (fragment.currentIndex < fragment.bean.ocrResult.size) {
                fragment.toTranslation(
                    fragment.bean.ocrResult.get(fragment.currentIndex).realTimeText,
                    fragment.currentIndex)
            }
        }
    }
}
