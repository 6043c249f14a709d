package common.ui.base.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import common.adapter.base.ItemAdapter

/**
 * Even spacing between the grid cells of one list source [vm]: [spacingLeft] between columns,
 * [spacingBottom] between rows, and the same around the outside when [includeEdge]. The number of
 * columns is the source's span count; rows of other sources get no offsets.
 */
class GridSpacingDecoration(
    private val vm: ItemAdapter<*>,
    private val spacingLeft: Int,
    private val includeEdge: Boolean,
    private val spacingBottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - vm.headerCount
        if (position < 0 || position >= vm.itemCount) return
        val spanCount = vm.getSpanCount().coerceAtLeast(1)
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacingLeft - column * spacingLeft / spanCount
            outRect.right = (column + 1) * spacingLeft / spanCount
            if (position < spanCount) outRect.top = spacingBottom
            outRect.bottom = spacingBottom
        } else {
            outRect.left = column * spacingLeft / spanCount
            outRect.right = spacingLeft - (column + 1) * spacingLeft / spanCount
            if (position >= spanCount) outRect.top = spacingBottom
        }
    }
}
