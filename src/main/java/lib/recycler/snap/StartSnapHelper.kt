/*
 * RecyclerView snap helper that lines the snapped item's start edge up with the list's padded
 * start. findSnapView picks the child whose start is nearest that edge.
 * calculateDistanceToFinalSnap returns how far to scroll on each axis so that child lands there.
 */
package lib.recycler.snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** Snap helper that settles the first visible item at the start edge instead of the centre. */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 is x and 1 is y; an axis the layout manager cannot scroll stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // A positive value scrolls forward: a child starting at 120 px with 16 px padding
            // gives 104, and one at -30 px gives -46.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.childCount == 0) return null
        // For a layout manager that scrolls both ways, the horizontal axis decides the pick.
        val helper = if (layoutManager.canScrollHorizontally())
            OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
        val start = helper.startAfterPadding
        var closest: View? = null
        var minDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // The distance is absolute, so a child just past the start can win over the next one;
            // ties keep the earlier child because the test is strict.
            val distance = Math.abs(helper.getDecoratedStart(child) - start)
            if (distance < minDistance) {
                minDistance = distance
                closest = child
            }
        }
        return closest
    }
}
