/*
 * Binds the page thumbnails of a page picker and records which pages were picked, in pick order.
 * Each row shows its image, its two-digit place in the list and, when picked, its rank.
 * updateSelection picks all pages or none and reports the count. Drag callbacks reorder pageList
 * in place by adjacent swaps and notify recyclerAdapter. Clearing a drag rebinds every row.
 */
package app.core.feature.shared.generated.pdf

import core.common.android.view.ext.setVisible
import app.ocr.base.adapter.BaseBindingItem
import app.main.ui.databinding.CardAvatarBinding
import app.ui.image.ImageLoader
import app.common.base.helper.ItemMoveCallback
import common.adapter.base.GenericItemAdapter
import app.widget.recycler.listener.OnItemClickListener
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import java.util.Collections

class PageSelectAdapter : BaseBindingItem(R.layout.item_ui), ItemMoveCallback.OnMoveListener,
    ItemMoveCallback.OnClearListener {

    val selectedIndexes: ArrayList<Int>
        get() = selectedPages.map { it.first }.let { ArrayList(it) }

    /**
     * Picks are stored as (page index, image path) pairs. Rows are matched to picks by pair
     * equality, so a pick's place in this list is its rank.
     */
    val selectedPages = ArrayList<Pair<Int, String>>()

    /** The pages shown, in display order: page index and image path. */
    @Suppress("UNCHECKED_CAST")
    val pageList: ArrayList<Pair<Int, String>> get() = dataList as ArrayList<Pair<Int, String>>
    var onSelectionChanged: ((Int) -> Unit)? = null
    var recyclerAdapter: GenericItemAdapter? = null

    /** Starts dragging the long-pressed page (set by the split page). */
    var dragHandler: OnItemClickListener? = null

    /** The number of pages: all of them selected makes "select all" checked. */
    fun getSelectIndex(): Int = pageList.size

    /** The page numbers picked, in the order they were picked. */
    fun getSelectedIndices(): ArrayList<Int> = selectedIndexes

    /**
     * With a dragHandler, the long press goes to it, with the position passed as both index and
     * position. Without one, the base behaviour applies.
     */
    override fun onItemLongClick(data: Any, position: Int, viewType: Int): Boolean =
        dragHandler?.onClick(data, position, position) ?: super.onItemLongClick(data, position, viewType)

    override fun onClear() {
        notifyDataChanged()
    }

    override fun bind(dataBinding: ViewDataBinding, data: Any, listPosition: Int, adapterPosition: Int) {
        val binding = dataBinding as CardAvatarBinding
        val item = data as Pair<Int, String>
        ImageLoader.load(binding.avatarImage, item.second, R.mipmap.default_avatar)
        // Positions below 9 are padded with a zero: position 0 shows "01", position 9 shows "10".
        val pageNumber = if (listPosition < 9) "0${listPosition + 1}" else "${listPosition + 1}"
        binding.subtitleText.text = pageNumber
        val selectionIndex = selectedPages.indexOf(item)
        binding.nameText.isSelected = selectionIndex >= 0
        // Ranks 1 to 999 show as numbers; the 1000th pick and later show "...".
        binding.nameText.text = if (selectionIndex == -1) "" else if (selectionIndex in 0..998) "${selectionIndex + 1}" else "..."
        binding.frameRoot.setVisible(true)
        binding.avatarButton.setVisible(false)
        binding.animationView.setVisible(false)
    }

    fun updateSelection(selected: Boolean) {
        selectedPages.clear()
        if (selected) {
            selectedPages.addAll(pageList)
        }
        onSelectionChanged?.invoke(selectedPages.size)
        notifyItemRangeChanged(0, pageList.size)
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        val headerCount = headerCount
        val fromIndex = fromPosition - headerCount
        // Adapter positions count header rows and pageList indexes do not, so both ends are
        // shifted back by headerCount.
        val toIndex = toPosition - headerCount
        if (pageList.size > fromIndex && pageList.size > toIndex) {
            if (fromIndex < toIndex) {
                // Moving forward bubbles the item one step at a time. For example, moving from 1
                // to 4 swaps (1,2), (2,3), (3,4) and leaves the other pages in order.
                for (i in fromIndex until toIndex) {
                    Collections.swap(pageList, i, i + 1)
                }
            } else if (toIndex + 1 <= fromIndex) {
                // Moving back does the same downward. For example, moving from 4 to 1 swaps (4,3),
                // (3,2), (2,1) and stops after the swap at toIndex + 1.
                var i = fromIndex
                while (true) {
                    Collections.swap(pageList, i, i - 1)
                    if (i == toIndex + 1) {
                        break
                    }
                    i--
                }
            }
            recyclerAdapter?.notifyItemMoved(fromPosition, toPosition)
        }
    }

    override val itemType = 2
}
