/*
 * Result-dialog callback that turns the chosen function into a share dialog on the preview
 * fragment.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment
import ocr.ui.widget.helper.view.RecognitionResultDialog

class FunctionDialogActionListener(
        private val fragment: OCRResultPreViewFragment
) : RecognitionResultDialog.Callback {

    override fun onFunctionSelected(type: RCFunctionType, flag: Boolean, dialog: RecognitionResultDialog) {
        // FIRSTFUN opens the share dialog with type 1 and SECONDFUN with type 0; any other type
        // does nothing, and the flag and dialog arguments are never used, so the dialog is not
        // dismissed here.
        when (type) {
            RCFunctionType.FIRSTFUN -> {
                fragment.showShareDialog(type = 1)
            }
            RCFunctionType.SECONDFUN -> {
                fragment.showShareDialog(type = 0)
            }
            else -> {}
        }
    }
}
