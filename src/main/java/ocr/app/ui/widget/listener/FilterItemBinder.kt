/*
 * Binds each RCFilter value, in enum order, to an icon-and-label row. The row whose adapter
 * position equals selectedIndex is marked selected, and selectedIndex starts from the saved camera
 * filter setting.
 */
package ocr.app.ui.widget.listener

import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.IconLabelBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.base.adapter.ItemBinder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFilter

class FilterItemBinder : ItemBinder(R.layout.item_filter) {

    init {
        setItems(RCFilter.values().asList())
    }

    /**
     * This is compared with the adapter position, so it must index into RCFilter.values() order.
     */
    var selectedIndex: Int = AppSettings.cameraFilterIndex

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, itemCount: Int) {
        dataBinding as IconLabelBinding
        data as RCFilter
        dataBinding.iconView.setImageResource(data.icon)
        dataBinding.labelView.setText(data.filterName)
        dataBinding.root.isSelected = selectedIndex == position
    }
}
