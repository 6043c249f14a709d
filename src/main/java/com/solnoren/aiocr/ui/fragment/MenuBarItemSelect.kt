/*
 * Handles a menu item tap by storing the new position in both fragment and adapter. It then
 * redraws the new and previous rows so the highlight moves, and forwards the tap to the fragment's
 * listener.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.MenuAdapter
import app.ocr.main.ui.fragment.MenuFragment

import com.solnoren.aiocr.model.bean.Menu

class MenuBarItemSelect(private val menuBar: MenuFragment,private val adapter: MenuAdapter): (Menu, Int) -> Unit {
    override fun invoke(_data: Menu, position: Int) {
        menuBar.selectedPosition = position
        val lastPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(lastPosition)
        menuBar.onItemClickListener?.invoke(_data, position)
    }

}
