/*
 * Returns the fixed value, null included, regardless of grid or divider.
 */
package app.divider.core.number

import app.divider.core.Divider
import app.divider.core.Grid

class ConstantIntStrategy(val value: Int?) : IntProvider {
    override fun provide(grid: Grid, divider: Divider): Int? = value
}
