package common.divider.decoration.color

import app.divider.core.Grid

/** Keeps the last grid built for a span count and item count, so it is not rebuilt on every pass. */
class ColorProvider {
    private var spanCount = -1
    private var itemCount = -1
    private var grid: Grid? = null

    fun get(spanCount: Int, itemCount: Int): Grid? =
        grid?.takeIf { this.spanCount == spanCount && this.itemCount == itemCount }

    fun put(spanCount: Int, itemCount: Int, grid: Grid) {
        this.spanCount = spanCount
        this.itemCount = itemCount
        this.grid = grid
    }
}
