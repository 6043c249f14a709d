package app.divider.core.drawable

import android.graphics.drawable.Drawable
import app.divider.core.Divider
import app.divider.core.Grid

/**
 * Returns the same drawable for every grid and divider; neither argument is read.
 */
class DrawableStrategy(val drawable: Drawable) : DrawableProvider {
    override fun provide(grid: Grid, divider: Divider): Drawable = drawable
}
