/*
 * Binds page cards in a grid. Each card shows its page's icon and title, and the select mark is
 * visible only on the card whose position equals selectedIndex.
 */
package app.ocr.main.ui.fragment

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.core.base.binder.BaseBindingItemBinder
import app.main.ui.databinding.ShapeImageCardBinding
import com.solnoren.aiocr.model.bean.RCPages

class PagesBinder(span: Int) : BaseBindingItemBinder<ShapeImageCardBinding, RCPages>(2131493613) {

    /**
     * Starts on the first card. Setting it redraws nothing, so items must be rebound for the mark
     * to move.
     */
    var selectedIndex = 0
    private var spanCount: Int = 0

    /**
     * Returns the span given to the constructor, which the init block copies in.
     */
    override fun getSpanCount(): Int {
        return spanCount
    }

    init {
        spanCount = span
    }

    override fun bind(
        binding: ShapeImageCardBinding,
        data : RCPages,
        position: Int,
        extra: Int,
    ) {
        ViewVisibilityUtils.setVisible(binding.ivSelect, this.selectedIndex == position)
        binding.cardImage.setImageResource(data.normalIcon)
        binding.titleView.setText(data.title)
    }
}
