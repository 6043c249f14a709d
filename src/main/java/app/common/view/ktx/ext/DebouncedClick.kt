package app.common.view.ktx.ext

import android.view.View
import core.common.android.view.ext.onSingleClick

/** Click listener that drops repeat taps within the default interval of [onSingleClick]. */
fun View.setDebouncedClick(block: (View) -> Unit) = onSingleClick(block = block)
