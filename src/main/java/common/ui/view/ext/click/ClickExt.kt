package common.ui.view.ext.click

import android.view.View

/** Runs [block] when the view is clicked. */
fun View.setClickListener(block: (View) -> Unit) = setOnClickListener { block(it) }
