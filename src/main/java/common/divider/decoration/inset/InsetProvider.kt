package common.divider.decoration.inset

import app.divider.core.Divider
import app.divider.core.Grid

/** The same start and end insets, in pixels, for every divider. */
class InsetProvider(private val insetStart: Int, private val insetEnd: Int) {
    fun getDividerInsetStart(grid: Grid, divider: Divider): Int = insetStart

    fun getDividerInsetEnd(grid: Grid, divider: Divider): Int = insetEnd
}
