/*
 * Rename success handler that reports true to the optional block once the result casts to Number.
 */
package com.solnoren.aiocr.ui.viewmodel

class RenameCallback(
    private val block: ((Boolean) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
        // Always passes true; a null block is skipped.
        block?.invoke(true)
    }
}
