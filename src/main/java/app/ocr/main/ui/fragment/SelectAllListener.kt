/*
 * Switches the left label between a clear-selection text and a select-all text whenever the image
 * box selection changes.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.view.BoxToChoseImageView

import app.main.ui.databinding.PagerBinding

class SelectAllListener(
    val binding: PagerBinding
) : BoxToChoseImageView.OnSelectChangeListener {
    override fun onSelectChanged(isSelectAll: Boolean, isSelect: Boolean) {
        if (isSelectAll) {
            binding.leftLabel.text = "清除选择"
        } else {
            binding.leftLabel.text = "全选"
        }
    }
}
