package common.divider.decoration.size

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import app.divider.core.Divider
import app.divider.core.Grid
import kotlin.math.roundToInt

/**
 * Size in pixels of each divider: the given [size], else the drawable's own thickness along the
 * divider, else 1dp.
 */
class SizeProvider(private val context: Context, private val size: Int?) {
    fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
        size?.let { return it }
        val drawableSize = if (divider.isHorizontal) dividerDrawable.intrinsicHeight else dividerDrawable.intrinsicWidth
        if (drawableSize >= 0) return drawableSize
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).roundToInt()
    }
}
