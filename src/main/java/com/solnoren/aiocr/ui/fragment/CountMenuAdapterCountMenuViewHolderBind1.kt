/*
 * Click callback that passes its stored Menu and position to the adapter's onItemClick, and does
 * nothing when that listener is null.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CountMenuAdapter

import com.solnoren.aiocr.model.bean.Menu

class CountMenuAdapterCountMenuViewHolderBind1(val adapter: CountMenuAdapter,
        val data: Menu, val position: Int) : () -> Unit {
    override fun invoke() {
        adapter.onItemClick?.invoke(data, position)
    }
}
