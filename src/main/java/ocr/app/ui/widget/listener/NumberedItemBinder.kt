package ocr.app.ui.widget.listener

import scanner.app.main.databinding.NumberedItemBinding
import app.ocr.base.adapter.BaseItemBinder

class NumberedItemBinder(
    private val startNumIndex: Int,
) : BaseItemBinder<CharSequence, NumberedItemBinding>(2131493759) {

    /**
     * Shown number is startNumIndex plus position; with 1 the first row shows "1".
     */
    override fun bindItem(binding: NumberedItemBinding, item: CharSequence, position: Int, allCount: Int) {
        binding.numberText.text = "${startNumIndex + position}"
        binding.contentText.text = item
    }

}
