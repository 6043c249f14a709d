/*
 * Handles a click on a recycler row by looking up that row's view holder. When a holder is bound
 * at the position, the busy flag is cleared, the holder goes to the ImageListHost, and the result
 * is true. Otherwise the result is false.
 */
package app.core.feature.shared.generated.pdf

import app.main.ui.databinding.ToolbarPanelBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.widget.recycler.listener.OnItemClickListener
import widget.recycler.drag.ImageListHost

class RecyclerItemClickHandler(
    val binding: ToolbarPanelBinding,
    val callback: ImageListHost
) : OnItemClickListener {

    override fun onClick(pair: Any, index: Int, position: Int): Boolean {
        pair as Pair<*, *>
        return binding.recyclerView.findViewHolderForAdapterPosition(position)?.let {
            AppContextHolder.setBusy(false)
            callback.onHolderSelected(it)
            true
        } ?: false
    }
}
