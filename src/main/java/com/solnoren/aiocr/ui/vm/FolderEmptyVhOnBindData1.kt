/*
 * Callback that runs the holder's addListener, if one is set.
 */
package com.solnoren.aiocr.ui.vm

import app.ocr.main.ui.adapter.EmptyFolderViewHolder

class FolderEmptyVhOnBindData1(
    private val holder: EmptyFolderViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.addListener?.invoke()
    }
}
