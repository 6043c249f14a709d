/*
 * Watches each gesture in onInterceptTouchEvent. On DOWN it records the cell and the point. On
 * MOVE it takes over the gesture once horizontal travel passes the touch slop and exceeds vertical
 * travel, so vertical drags still scroll the grid. After that, onTouchEvent receives the moves and
 * calls moveTo for each new cell under the finger. The start cell's selection state when the drag
 * begins decides whether the drag selects or unselects.
 */
package com.solnoren.album.ui

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.album.bean.MediaItem
import common.core.album.ui.ImagePickViewModel
import kotlin.math.abs

/**
 * Drag-select on the album grid: a sideways drag that starts on a cell selects (or, when that cell
 * was selected, unselects) every cell from the first one to the cell under the finger.
 */
class ItemTouch(
    private val recyclerView: RecyclerView,
    private val mediaVm: ImagePickViewModel
) : RecyclerView.SimpleOnItemTouchListener() {

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var startPosition = RecyclerView.NO_POSITION
    private var lastPosition = RecyclerView.NO_POSITION
    /**
     * True when the start cell was unselected, so the drag selects; false makes it unselect.
     */
    private var add = true
    private var dragging = false
    private var downX = 0f
    private var downY = 0f

    private fun positionAt(e: MotionEvent): Int {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return RecyclerView.NO_POSITION
        return recyclerView.getChildAdapterPosition(child)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startPosition = positionAt(e)
                lastPosition = startPosition
                downX = e.x
                downY = e.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                if (!dragging && startPosition != RecyclerView.NO_POSITION && dx > touchSlop && dx > abs(e.y - downY)) {
                    dragging = true
                    // The start cell takes the new state at once, before any other cell is
                    // reached.
                    add = !mediaVm.selectedItems.contains(mediaVm.getItem(startPosition) as MediaItem?)
                    mediaVm.updateRange2(startPosition, startPosition, add)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Returning true takes the rest of the gesture away from the grid's own scrolling.
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val position = positionAt(e)
                // Moves over gaps (NO_POSITION) or within the same cell keep the current range.
                if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                    moveTo(position)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                startPosition = RecyclerView.NO_POSITION
            }
        }
    }

    /** Cells that left the range go back to their state; cells in it take the drag's state. */
    private fun moveTo(position: Int) {
        // Side of the start cell: -1 before it, +1 after it, 0 on it; when the last cell was the
        // start itself there is nothing to undo.
        val oldSide = Integer.signum(lastPosition - startPosition)
        val newSide = Integer.signum(position - startPosition)
        // Crossing over the start: with start 5, last 8 and now 3, cells 6 to 8 are set to the
        // opposite state, then the range from 5 to 3 is set to add.
        if (oldSide != 0 && oldSide != newSide) {
            mediaVm.updateRange2(startPosition + oldSide, lastPosition, !add)
        } else if (oldSide != 0 && abs(position - startPosition) < abs(lastPosition - startPosition)) {
            // Shrinking on the same side: with start 5, last 9 and now 7, cells 8 to 9 are set to
            // the opposite state.
            mediaVm.updateRange2(position + oldSide, lastPosition, !add)
        }
        // The whole range from the start to the current cell is set again on each move.
        mediaVm.updateRange2(startPosition, position, add)
        lastPosition = position
    }
}
