package com.common.kit.ext.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the view when [visible] is true, otherwise hides it (GONE). */
fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** True while the view is set VISIBLE. */
fun View.isDisplayed(): Boolean = visibility == View.VISIBLE

/** Runs [block] on the IO dispatcher and returns its result. */
suspend fun <T> withIO(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
