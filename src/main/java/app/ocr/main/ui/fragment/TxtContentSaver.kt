/*
 * When the dialog is confirmed, the edited text is written into both text fields of the OCR
 * result. The view model is then asked to convert that text to Word using the result's download
 * file.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.dialog.EditWordDialog
import com.solnoren.aiocr.ui.fragment.TbsFragment

class TxtContentSaver
(val bean: RCOcrResultBean, val fragment: TbsFragment) : EditWordDialog.OnConfirmListener {
    override fun onConfirm(result: String) {
        bean.txtContentLine = result
        bean.txtContentSmart = result
        fragment.viewModel.txtToWord(result, bean.downloadFile!!)
    }
}
