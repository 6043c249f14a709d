/*
 * Binds RCFileBean rows into the item_file layout: the image goes through ImageLoader into the
 * icon view with a fixed resource id, and the name goes into the label.
 */
package app.ocr.main.ui.fragment

import app.ocr.base.adapter.BaseBindingAdapter
import app.ocr.main.databinding.ItemFileBinding
import app.ui.image.ImageLoader

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFileBean

class FileItemBinder : BaseBindingAdapter(R.layout.item_file) {
    /**
     * Holds the selected items, and multis is the only code shown that changes it, by emptying it.
     */
    private val selectItems : MutableList<Any> = ArrayList()

    /** Leaves multi-selection: no item stays selected. */
    fun multis() = selectItems.clear()

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        binding as ItemFileBinding
        item as RCFileBean
        val iconView = binding.imgItemFileManager
        ImageLoader.load(iconView,item.image,2131624141)
        binding.labelText.setText(item.name)
    }
}
