package app.ocr.main.ui.fragment

import androidx.recyclerview.widget.ItemTouchHelper

import app.main.ui.databinding.ControlPanelBinding2

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.ItemClickHandler
import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment

/**
 * Row clicks of the multi-image grid: a tap goes to [ItemClickHandler]; a long press on a page
 * (outside batch mode and while no batch runs) starts dragging its row through [itemTouchHelper].
 */
class MultiImageItemClickListener(
    private val fragment: MultipleImageOcrFragment,
    private val binding: ControlPanelBinding2,
    private val itemTouchHelper: ItemTouchHelper
) {
    private val clickHandler = ItemClickHandler(fragment)

    fun onItemClick(data: RCOcrResultBean, position: Int, viewType: Int) {
        clickHandler.invoke(data, position, viewType)
    }

    fun onItemLongClick(data: RCOcrResultBean, position: Int): Boolean {
        if (fragment.isBatchMode.value == true || data.id == "add" || fragment.viewModel.loadingLive.value == true) {
            return false
        }
        val holder = binding.itemList.findViewHolderForAdapterPosition(position + fragment.imageVm.headerCount)
            ?: return false
        itemTouchHelper.startDrag(holder)
        return true
    }
}
