/*
 * List adapter over every RCFilter constant, in declaration order. The first selection comes from
 * AppSettings.cameraFilterIndex. Each row binds its filter name and is marked selected only when
 * its position equals selectedIndex.
 */
package ocr.app.ui.widget.listener

import app.ocr.main.databinding.FilterItemBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.base.adapter.BaseBindingAdapter

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.model.bean.RCFilter

class FilterAdapter : BaseBindingAdapter(2131493757) {

    /**
     * This is a plain property, so changing it does not rebind any rows by itself.
     */
    var selectedIndex: Int = 0

    init {
        setItems(RCFilter.values().toList())
        // An index outside the list leaves no row marked.
        selectedIndex = AppSettings.cameraFilterIndex
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, itemViewType: Int) {
        binding as FilterItemBinding
        data as RCFilter
        binding.labelText.setText(data.filterName)
        binding.selectMark.setSelected(selectedIndex == position)
    }

}
