/*
 * Holds six sort options, each a label, a field name and a direction. It tracks which row is
 * selected, redraws the old and new rows on a tap, stores the position in AppSettings.cameraIndex
 * and forwards the tapped ItemSort to block.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.ItemSort
import app.main.ui.databinding.IconTextBinding
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.setVisible
import app.ocr.base.adapter.BaseListViewModel

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.R

class FileSortVm(index: Int, block: (ItemSort) -> Unit) : BaseListViewModel(R.layout.item_icon_text) {
    /**
     * Taken from the stored setting without a range check; a value outside 0..5 leaves no row
     * marked.
     */
    var sortIndex = index

    init {
        setItems(
            listOf(
                ItemSort("修改时间（从新到旧）", "updateTime", "DESC"),
                ItemSort("修改时间（从旧到新）", "updateTime", "ASC"),
                ItemSort("创建时间（从新到旧）", "createTime", "DESC"),
                ItemSort("创建时间（从旧到新）", "createTime", "ASC"),
                ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"),
                ItemSort("文档名字（从Z到A）", "firstLetter", "DESC"),
            )
        )
        // Example: with sortIndex 0, tapping row 3 refreshes rows 0 and 3, moves the check to row
        // 3 and stores 3.
        setOnItemClick { data, position, _ ->
            val lastClick = sortIndex
            sortIndex = position
            // The previous row must be redrawn too, or it would keep its check mark.
            notifyItemChanged(lastClick)
            notifyItemChanged(sortIndex)
            // Remember the chosen sort order
            AppSettings.cameraIndex = position
            block.invoke(data as ItemSort)
        }
    }


    /**
     * The casts assume the item_icon_text binding and ItemSort data; anything else throws
     * ClassCastException.
     */
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        dataBinding as IconTextBinding
        data as ItemSort
        dataBinding.labelText.text = data.name
        // Only the row at sortIndex shows the icon and the selected text state.
        dataBinding.iconView.setVisible(position == sortIndex)
        dataBinding.labelText.isSelected = position == sortIndex
    }
}
