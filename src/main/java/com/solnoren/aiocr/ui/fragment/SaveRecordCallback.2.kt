package com.solnoren.aiocr.ui.fragment

/**
 * A null callback makes invoking this a no-op.
 */
class SaveRecordCallback(private val call: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        call?.invoke()
    }
}
