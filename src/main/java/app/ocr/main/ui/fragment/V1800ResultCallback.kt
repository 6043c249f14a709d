package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment
import ocr.ui.widget.helper.view.RecognitionResultDialog

/**
 * The export choice of the V1800 result page: FIRSTFUN shares every page (type 1), SECONDFUN only
 * the current one (type 0).
 */
class V1800ResultCallback(private val fragment: OCRResultPreViewV1800Fragment) : RecognitionResultDialog.Callback {

    override fun onFunctionSelected(type: RCFunctionType, flag: Boolean, dialog: RecognitionResultDialog) {
        when (type) {
            RCFunctionType.FIRSTFUN -> fragment.showShareDialog(1)
            RCFunctionType.SECONDFUN -> fragment.showShareDialog(0)
        }
    }
}
