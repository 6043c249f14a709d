package widget.recycler.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drags the rows of an image list by the moves its [callback] allows. */
class ImageListHost(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback) {

    /** Picks up the row of [holder] to drag it. */
    fun onHolderSelected(holder: RecyclerView.ViewHolder) = startDrag(holder)
}
