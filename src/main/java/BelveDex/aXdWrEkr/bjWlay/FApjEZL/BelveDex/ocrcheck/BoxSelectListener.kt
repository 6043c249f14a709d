/*
 * Rebuilds the OCR check page's edit text when the box selection changes. It saves the user's
 * edits first, then sets the select-all button label.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck

import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment
import com.solnoren.aiocr.ui.view.BoxToChoseImageView.OnSelectChangeListener

class BoxSelectListener(private val fragment: CheckOcrTextFragment) : OnSelectChangeListener {
    override fun onSelectChanged(isCheckAll: Boolean, isAutoSetCheckAll: Boolean) {
        // selectDisabled stays true only while the text is rebuilt; ocrResult must be non-null
        // here, or the !! throws.
        fragment.selectDisabled = true

        fragment.saveEditedText()
        fragment.binding.selectionEdit.setText(
            fragment.buildDisplayText(
                fragment.ocrResult!!.wordsPosition,
                fragment.binding.checkBox.isChecked()
            )
        )
        if (isAutoSetCheckAll) {
            fragment.binding.btnSelect.setText("取消全选")
        } else {
            fragment.binding.btnSelect.setText("全选")
        }
        fragment.selectDisabled = false
    }
}
