/*
 * Item decoration for a linear or grid layout manager: it sets each item's offsets and draws the
 * divider before the first line and after every line along the scroll direction. Both passes build
 * or reuse a cached Grid for the current span count and item count, find an item's line as its
 * position divided by the span count, and ask the visibility, size, drawable, inset, side-offset
 * and tint providers about each divider. Any other layout manager gets no offsets and no drawing.
 */
package common.divider.decoration

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.divider.core.Divider
import app.divider.core.Grid
import app.divider.core.drawable.DrawableProvider
import app.divider.core.number.IntProvider
import common.divider.decoration.alpha.TintProvider
import common.divider.decoration.color.ColorProvider
import common.divider.decoration.inset.InsetProvider
import common.divider.decoration.size.SizeProvider
import common.divider.decoration.visibility.VisibilityProvider

/**
 * Divider between the items of a linear or grid RecyclerView. With [asSpace] the dividers only take
 * their room and nothing is drawn.
 */
class DividerDecoration(
    private val asSpace: Boolean,
    private val drawableProvider: DrawableProvider,
    private val insetProvider: InsetProvider,
    private val sizeProvider: SizeProvider,
    private val tintProvider: IntProvider,
    private val visibilityProvider: VisibilityProvider,
    private val offsetProvider: TintProvider,
    private val cache: ColorProvider
) : RecyclerView.ItemDecoration() {

    private fun grid(parent: RecyclerView, itemCount: Int): Grid? {
        // GridLayoutManager extends LinearLayoutManager, so this one cast covers both, and a plain
        // linear list counts as one span.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return null
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // The cache keeps only the last span and item-count pair, so a change in either one builds
        // a new Grid.
        cache.get(spanCount, itemCount)?.let { return it }
        val grid = Grid(spanCount, layoutManager.orientation == RecyclerView.VERTICAL)
        cache.put(spanCount, itemCount, grid)
        return grid
    }

    /**
     * Ceiling division: 10 items in 3 spans give (10 + 2) / 3 = 4 lines.
     */
    private fun lineCount(grid: Grid, itemCount: Int) = (itemCount + grid.spanCount - 1) / grid.spanCount

    /** The divider after the item at [position] along the flow (index = line + 1). */
    private fun flowDivider(grid: Grid, position: Int, line: Int): Divider {
        // For example, in a vertical grid with 3 spans, position 7 at line index 3 has span 1 and
        // gives Divider(1, 3, true). Horizontal grids swap the two coordinates.
        val span = position % grid.spanCount
        return if (grid.isVertical) Divider(span, line, true) else Divider(line, span, false)
    }

    private fun size(grid: Grid, divider: Divider) =
        sizeProvider.getDividerSize(grid, divider, drawableProvider.provide(grid, divider))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        if (position == RecyclerView.NO_POSITION) return
        val grid = grid(parent, itemCount) ?: return
        val lines = lineCount(grid, itemCount)
        val line = position / grid.spanCount
        val before = flowDivider(grid, position, line)
        val after = flowDivider(grid, position, line + 1)
        // Only first-line items make room for the leading divider, while every item makes room for
        // the divider after its line. For example, item 0 of a vertical list gets top = size of
        // divider 0 and bottom = size of divider 1.
        val start = if (line == 0 && visibilityProvider.isDividerVisible(grid, before, lines)) size(grid, before) else 0
        val end = if (visibilityProvider.isDividerVisible(grid, after, lines)) size(grid, after) else 0
        // The side offset is based on the size of the divider after the item and is applied
        // equally to both cross-axis edges.
        val side = offsetProvider.getSideOffset(grid, size(grid, after))
        if (grid.isVertical) outRect.set(side, start, side, end) else outRect.set(start, side, end, side)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (asSpace) return
        val itemCount = state.itemCount
        val grid = grid(parent, itemCount) ?: return
        val lines = lineCount(grid, itemCount)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val line = position / grid.spanCount
            // First-line items draw both the leading divider (index 0) and the one after them;
            // every later item draws only the divider after its own line.
            for (index in if (line == 0) listOf(0, 1) else listOf(line + 1)) {
                val divider = flowDivider(grid, position, index)
                if (!visibilityProvider.isDividerVisible(grid, divider, lines)) continue
                val drawable = drawableProvider.provide(grid, divider)
                val size = sizeProvider.getDividerSize(grid, divider, drawable)
                val insetStart = insetProvider.getDividerInsetStart(grid, divider)
                val insetEnd = insetProvider.getDividerInsetEnd(grid, divider)
                val edge = if (grid.isVertical) {
                    if (index == line) child.top - size else child.bottom
                } else {
                    if (index == line) child.left - size else child.right
                }
                if (grid.isVertical) {
                    drawable.setBounds(child.left + insetStart, edge, child.right - insetEnd, edge + size)
                } else {
                    drawable.setBounds(edge, child.top + insetStart, edge + size, child.bottom - insetEnd)
                }
                val tint = tintProvider.provide(grid, divider)
                // A null tint sets the filter to null, so the drawable keeps its own colors;
                // otherwise SRC_IN paints the drawable's shape in the tint color.
                drawable.colorFilter = tint?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
                drawable.draw(c)
            }
        }
    }
}
