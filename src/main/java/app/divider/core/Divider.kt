package app.divider.core

/** One divider of a [Grid]: the cell it starts at and whether it runs horizontally. */
data class Divider(val originX: Int, val originY: Int, val isHorizontal: Boolean)
