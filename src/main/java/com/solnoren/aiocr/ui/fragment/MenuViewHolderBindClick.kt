/*
 * Click action bound per row: it forwards its stored item and position to the adapter's
 * `onItemClick`, doing nothing when that is unset.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.MenuAdapter

import com.solnoren.aiocr.model.bean.Menu

class MenuViewHolderBindClick(private val adapter: MenuAdapter,private  val data: Menu, private val position: Int): () -> Unit {
    override fun invoke() {
        adapter.onItemClick?.invoke(data, position)
    }

}
