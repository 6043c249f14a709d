package common.divider.decoration.visibility

import app.divider.core.Divider
import app.divider.core.Grid

/**
 * Whether a divider is shown: the first (before the first item) and last (after the last item)
 * dividers and the side dividers along the grid's edges each have their own flag; all others show.
 */
class VisibilityProvider(
    private val isFirstDividerVisible: Boolean,
    private val isLastDividerVisible: Boolean,
    private val areSideDividersVisible: Boolean
) {
    fun isDividerVisible(grid: Grid, divider: Divider, lineCount: Int): Boolean {
        val alongFlow = divider.isHorizontal == grid.isVertical
        val index = if (grid.isVertical) divider.originY else divider.originX
        val sideIndex = if (grid.isVertical) divider.originX else divider.originY
        return if (alongFlow) {
            when (index) {
                0 -> isFirstDividerVisible
                lineCount -> isLastDividerVisible
                else -> true
            }
        } else {
            if (sideIndex == 0 || sideIndex == grid.spanCount) areSideDividersVisible else true
        }
    }
}
