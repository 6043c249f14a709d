/*
 * Fills an icon-and-text list row from a SearchFuncItem, setting its icon resource and its label
 * text.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import app.core.main.databinding.IconTextItemBinding
import app.ocr.base.adapter.BaseItemBinder
import app.ocr.core.ui.fragment.home.SearchFuncItem

class IconTextItemBinder: BaseItemBinder(R.layout.item_index_icon_and_text) {

    override fun bindItem(vdb: ViewDataBinding, model: Any, viewType: Int, position: Int) {
        val binding = vdb as IconTextItemBinding
        // Both casts throw if this binder gets another binding or model type.
        val item: SearchFuncItem = model as SearchFuncItem

        binding.iconImage.setImageResource(item.iconRes)
        binding.label.text = item.showText
    }
}
