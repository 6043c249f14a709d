/*
 * Binds language rows for a list, showing each language name and marking the row at selectedIndex
 * as checked.
 */
package ocr.app.ui.widget.listener

import app.main.ui.databinding.ItemBindingBase
import app.ocr.base.adapter.BaseItemBinder
import core.common.android.view.ext.visibleGone
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCTranLangType
import androidx.databinding.ViewDataBinding

class LanguageItemBinder : BaseItemBinder(R.layout.language_item) {

    /**
     * This is a plain field. Rows already bound keep their old check state until they are bound
     * again.
     */
    var selectedIndex = 0

    override fun bindItem(itemBinding: ViewDataBinding, item: Any, position: Int, listTypeAndPayload: Int) {
        // The casts throw ClassCastException if the binding or item has any other type.
        val binding = itemBinding as ItemBindingBase
        val tranLangType = item as RCTranLangType
        binding.tvText.setText(tranLangType.nameRes)
        // Only the matching position shows the check icon and selects the text. All other rows
        // hide the icon.
        binding.ivCheck.visibleGone(position == selectedIndex)
        binding.tvText.isSelected = position == selectedIndex
    }
}
