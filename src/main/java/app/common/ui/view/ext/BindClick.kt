package app.common.ui.view.ext

import android.view.View

/** Sets [block] as the view's click listener (written infix: `view bindClick { ... }`). */
infix fun View.bindClick(block: (View) -> Unit) = setOnClickListener { block(it) }
