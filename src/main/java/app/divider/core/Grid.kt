package app.divider.core

/** The grid of a RecyclerView that dividers are drawn in: its span count and orientation. */
data class Grid(val spanCount: Int, val isVertical: Boolean)
