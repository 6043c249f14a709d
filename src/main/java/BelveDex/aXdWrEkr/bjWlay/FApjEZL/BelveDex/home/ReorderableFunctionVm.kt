/*
 * Lets the user drag home menu items into a new order. onMove shifts the dragged entry through
 * menus one step at a time and tells adapter about the move. onClear tells each update listener
 * that the first selectedCount() positions, starting at offset, have changed.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.ui.fragment.home.NormalFunctionVm
import app.common.base.helper.ItemMoveCallback
import common.adapter.base.GenericItemAdapter
import java.util.Collections

/**
 * 可以重新排序 / 拖动排序 的 FunctionVm。
 */
class ReorderableFunctionVm(
    onClickItem: (model: HomeMenu) -> Unit
) : NormalFunctionVm(true, onClickItem)
    , ItemMoveCallback.OnMoveListener, ItemMoveCallback.OnClearListener
{
    // Must be set by the owner. While it is null, menus is still reordered but no move is reported
    // to any adapter.
    var adapter: GenericItemAdapter? = null

    override fun onClear() {
        val count = this.selectedCount()
        updateListeners.forEach { listener ->
            listener.onUpdate(this, 0, count, 0 + offset, "update_position")
        }
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Adapter positions include offset leading rows. A position inside those rows is not a
        // menu, so the move is ignored.
        var fromPos = fromPosition - offset
        var toPos = toPosition - offset
        if (fromPos < 0 || toPos < 0)
            return

        // A move where either position lies past the end of menus is dropped without notifying the
        // adapter.
        if (menus.size > fromPos && menus.size > toPos) {
            // Adjacent swaps move one item and keep the rest in order. For example, moving from 1
            // to 3 turns [A,B,C,D] into [A,C,D,B].
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(menus, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(menus, i, i - 1)
                }
            }
            adapter?.notifyItemMoved(fromPosition, toPosition)
        }
    }
}
