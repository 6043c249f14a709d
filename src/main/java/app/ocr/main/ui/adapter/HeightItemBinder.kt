/*
 * Spacer item for base_spacer whose only job is to set the spacer's height from fixedHeight; its
 * data is a dummy object.
 */
package app.ocr.main.ui.adapter

import app.ocr.main.ui.adapter.BaseBindingItem
import app.main.ui.databinding.BaseSpacerBinding

import com.solnoren.aiocr.R

class HeightItemBinder(val fixedHeight: Int) : BaseBindingItem<BaseSpacerBinding>(R.layout.base_spacer) {

    init {
        setData(Any())
    }

    override val viewType: Int
        get() = 1

    override fun bindItem(binding: BaseSpacerBinding, data: Any, position: Int, num: Int) {
        // A negative fixedHeight leaves the height from the layout; 0 collapses the spacer.
        if (fixedHeight>=0){
            binding.spacer.layoutParams.height = fixedHeight
        }
    }
}
