package app.common.ui.ext.view

import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder

/** A click listener that ignores taps coming faster than the app's click interval. */
fun View.setOnClickListenerInternal(block: (View) -> Unit) {
    setOnClickListener { if (AppContextHolder.isClickAllowed()) block(it) }
}
