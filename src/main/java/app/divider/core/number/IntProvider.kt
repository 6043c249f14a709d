/*
 * Supplies a nullable int for one divider of a grid.
 */
package app.divider.core.number

import app.divider.core.Divider
import app.divider.core.Grid

interface IntProvider {
    fun provide(grid: Grid, divider: Divider): Int?
}
