package common.utils.ext.view.ktx

import android.view.View

/** Runs [block] with the view on every click. */
fun View.click(block: (View) -> Unit) = setOnClickListener { block(it) }
