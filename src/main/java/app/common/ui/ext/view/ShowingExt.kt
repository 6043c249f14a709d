package app.common.ui.ext.view

import android.view.View

/** Shown when [show], else gone. */
fun View.setShowing(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
