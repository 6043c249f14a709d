/*
 * Result-dialog callback that sends recognised text to the fragment's translation view, either for
 * all pages at once or for the page currently shown.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment
import ocr.ui.widget.helper.view.RecognitionResultDialog

class OcrResultCopyListener(
    private val fragment: OCRResultPreViewFragment
) : RecognitionResultDialog.Callback {

    override fun onFunctionSelected(
        type: RCFunctionType,
        flag: Boolean,
        dialog: RecognitionResultDialog
    ) {
        when (type) {
            RCFunctionType.FIRSTFUN -> {
                // FIRSTFUN joins every page's realTimeText with no separator, e.g. pages "ab" and
                // "cd" give "abcd", and passes page -1 instead of a page index.
                var text = StringBuilder()
                fragment.bean.ocrResult.forEach {
                    text.append(it.realTimeText)
                }
                fragment.openTranslation(text = text.toString(), page = -1)
            }
            RCFunctionType.SECONDFUN -> {

                // Skips translation when currentIndex is past the last page, e.g. index 3 with 3
                // pages.
                if (fragment.currentIndex < fragment.bean.ocrResult.size) {
                    fragment.openTranslation(
                        text = fragment.bean.ocrResult[fragment.currentIndex].realTimeText,
                        page = fragment.currentIndex
                    )
                }
            }

            else -> {}

        }
    }
}
