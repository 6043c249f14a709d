package common.view.core.click

import android.content.Context

/** A click that needs only a context (for example to open a page). */
interface ClickCallback {
    fun onClick(context: Context?)
}
