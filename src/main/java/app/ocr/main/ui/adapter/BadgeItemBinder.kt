/*
 * Row binder for badge_item; the constructor stores rawValue as its data, labelVisible drives the
 * label icon and rootVisible drives the whole row.
 */
package app.ocr.main.ui.adapter

import core.common.android.view.ext.visibleOrGone
import app.ocr.main.ui.adapter.BaseBindingItem
import app.main.ui.databinding.BadgeItemBinding

import com.solnoren.aiocr.R

class BadgeItemBinder(
    val rawValue: Int,
    val labelVisible: Boolean = false,
    val rootVisible: Boolean = true
) : BaseBindingItem<BadgeItemBinding>(R.layout.badge_item) {
    init {
        setData(rawValue)
    }

    override val viewType: Int
        get() = 1

    override fun bindItem(binding: BadgeItemBinding, data: Any, position: Int, num: Int) {
        // The Int picks the resource-id overload of setText, so rawValue must be a string resource
        // id.
        binding.tvTitle.setText(data as Int)
        binding.ivLable.visibleOrGone(labelVisible)
        binding.root.visibleOrGone(rootVisible)
    }

}
