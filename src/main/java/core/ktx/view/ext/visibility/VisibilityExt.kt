package core.ktx.view.ext.visibility

import android.view.View

/** True while the view is VISIBLE. */
fun View.isShowing(): Boolean = visibility == View.VISIBLE

/** Shown when [show], else gone. */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
