/*
 * Wraps an optional no-argument action; invoking does nothing when it is null.
 */
package com.solnoren.aiocr.ui.fragment

/**
 * @description: 保存记录后的无参回调
 */
class SaveRecordCallback(private val call: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        call?.invoke()
    }
}
