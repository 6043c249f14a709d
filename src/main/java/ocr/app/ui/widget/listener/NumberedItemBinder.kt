/*
 * Binds each list item as a number followed by its text.
 */
package ocr.app.ui.widget.listener

import scanner.app.main.databinding.NumberedItemBinding
import app.ocr.base.adapter.BaseItemBinder
import androidx.databinding.ViewDataBinding

class NumberedItemBinder(
    private val startNumIndex: Int,
) : BaseItemBinder(2131493759) {

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        // Both casts throw ClassCastException if the binding or the data has another type.
        binding as NumberedItemBinding
        val item = data as CharSequence
        // Numbering starts at startNumIndex. With 1, position 0 shows "1" and position 3 shows
        // "4".
        binding.numberText.text = "${startNumIndex + position}"
        binding.contentText.text = item
    }

}
