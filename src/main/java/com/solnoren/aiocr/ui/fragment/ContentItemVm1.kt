/*
 * Callable object whose invocation does nothing, usable as an empty callback.
 */
package com.solnoren.aiocr.ui.fragment

object ContentItemVm1 : () -> Unit {
    override fun invoke() {}
}
