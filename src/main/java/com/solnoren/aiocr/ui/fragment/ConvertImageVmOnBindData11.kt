/*
 * Delete callback for one ConvertImageInfo: it drops the item from the adapter's images, then from
 * items, and refreshes every item position.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ConvertImageAdapter

import com.solnoren.aiocr.model.bean.ConvertImageInfo

class ConvertImageVmOnBindData11(val adapter: ConvertImageAdapter,
        val data: ConvertImageInfo) : () -> Unit {
    override fun invoke() {
        adapter.images.remove(data)
        // A full list is nine items with a path in the last one. In that case the removed image is
        // replaced by an empty ConvertImageInfo appended at the end, so the size stays nine.
        if (adapter.items.size == 9 && (((adapter.items[8]) as ConvertImageInfo).path != null)) {
            adapter.items.remove(data)
            adapter.items.add(ConvertImageInfo())
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        } else {
            adapter.removeItem(data = data)
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        }
    }
}
