package common.divider.decoration.alpha

import app.divider.core.Grid

/**
 * Offsets an item takes for its dividers: the divider after the item along the flow, and the side
 * dividers only when [areSideDividersVisible].
 */
class TintProvider(private val areSideDividersVisible: Boolean) {
    fun getSideOffset(grid: Grid, dividerSize: Int): Int = if (areSideDividersVisible) dividerSize else 0
}
