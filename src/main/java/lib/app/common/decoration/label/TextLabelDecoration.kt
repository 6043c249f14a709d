/*
 * Item decoration that insets each grid cell of one adapter's items horizontally. Edge columns get
 * the fixed left and right pixels, while inner gaps split the dp spacing across the columns. When
 * a color is set, onDraw fills those insets beside each child. Headers and rows past the items are
 * skipped in both passes through positionOf.
 */
package lib.app.common.decoration.label

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import common.adapter.base.ItemAdapter

/**
 * Spacing around the rows of one source of a list: [left] and [right] pixels at the list's edges
 * and [spaceDp] dp between columns, painted with [color] (0 leaves the gaps transparent).
 */
class TextLabelDecoration(
    private val adapter: ItemAdapter<*>,
    private val left: Int,
    private val right: Int,
    private val color: Int,
    private val spaceDp: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = this@TextLabelDecoration.color }

    /** Position of [view] in this source, or -1 when it belongs to another source. */
    private fun positionOf(view: View, parent: RecyclerView): Int {
        // Subtracting headerCount turns a list position into an index among the items. A header,
        // or a view without a position, goes negative, and rows after the items reach itemCount or
        // more; both map to -1.
        val position = parent.getChildAdapterPosition(view) - adapter.headerCount
        return if (position in 0 until adapter.itemCount) position else -1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = positionOf(view, parent)
        if (position < 0) return
        // A non-grid layout manager counts as a single column.
        val columns = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 1.75 is 17.5, plus 0.5 is 18.0,
        // giving 18.
        val space = (spaceDp * parent.resources.displayMetrics.density + 0.5f).toInt()
        // The column is derived from the index alone, which holds only while every item spans one
        // column.
        val column = position % columns
        // With 3 columns and space 30, column 0 gets right 20, column 1 gets 10 and 10, and column
        // 2 gets left 20. Each inner gap therefore sums to 30. A single column takes both the left
        // and the right edge values.
        outRect.left = if (column == 0) left else space * column / columns
        outRect.right = if (column == columns - 1) right else space - space * (column + 1) / columns
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Color 0 is fully transparent, so drawing is skipped.
        if (color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (positionOf(child, parent) < 0) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // The layout manager reports the summed insets of all decorations on the list, not
            // only this one.
            val leftGap = parent.layoutManager?.getLeftDecorationWidth(child) ?: 0
            val rightGap = parent.layoutManager?.getRightDecorationWidth(child) ?: 0
            // One strip just outside the child's left margin and one outside its right margin,
            // each as tall as the child.
            c.drawRect((child.left - lp.leftMargin - leftGap).toFloat(), child.top.toFloat(),
                (child.left - lp.leftMargin).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect((child.right + lp.rightMargin).toFloat(), child.top.toFloat(),
                (child.right + lp.rightMargin + rightGap).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
