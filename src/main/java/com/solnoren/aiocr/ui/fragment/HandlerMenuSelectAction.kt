/*
 * Moves the adapter's selection to the clicked item, redraws both the old and the new row, then
 * forwards the click to the wrapped callback.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CountMenuAdapter

import com.solnoren.aiocr.model.bean.Menu

class HandlerMenuSelectAction(
    private val adapter: CountMenuAdapter,
    private val onMenuItemClick: (menu: Menu, position: Int) -> Unit
) : (Menu, Int) -> Unit {

    override fun invoke(menu: Menu, position: Int) {
        val prePosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        // Redrawing the previous row clears its highlight.
        adapter.notifyItemChanged(prePosition)

        onMenuItemClick.invoke(menu, position)
    }
}
