/*
 * Supplies the drawable for one divider of a grid.
 */
package app.divider.core.drawable

import android.graphics.drawable.Drawable
import app.divider.core.Divider
import app.divider.core.Grid

interface DrawableProvider {
    fun provide(grid: Grid, divider: Divider): Drawable
}
