package app.ocr.base.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A [BaseBindingAdapter] whose rows are filled through a binding of the known type DB; every row
 * of the source has the type [viewType]. Its binders import it as `BaseBindingItem<DB>`.
 */
abstract class BaseTypedBindingItem<DB>(@LayoutRes layoutId: Int) : BaseBindingAdapter(layoutId) {

    /** The row type of every item of this source. */
    open val viewType: Int = 0

    /** Fills [binding] with [data] at [position] of this source. */
    open fun bindItem(binding: DB, data: Any, position: Int, num: Int) {}

    @Suppress("UNCHECKED_CAST")
    final override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) =
        bindItem(binding as DB, data, position, viewType)

    override fun getItemViewType(position: Int): Int = viewType

    /** Shows the single [item]. */
    fun setData(item: Any) = setData(listOf(item))
}
