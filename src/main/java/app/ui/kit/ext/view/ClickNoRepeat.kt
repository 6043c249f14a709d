package app.ui.kit.ext.view

import android.view.View

/**
 * A click listener that ignores a second tap on the same view within [interval] ms.
 */
fun View.clickNoRepeat(interval: Long = 500L, block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}
