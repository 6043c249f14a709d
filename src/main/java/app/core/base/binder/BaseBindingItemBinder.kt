package app.core.base.binder

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import app.ocr.base.adapter.BaseBindingAdapter

/** A [BaseBindingAdapter] whose binding and items have known types DB and T. */
abstract class BaseBindingItemBinder<DB : ViewDataBinding, T>(@LayoutRes layoutId: Int) : BaseBindingAdapter(layoutId) {

    abstract fun bind(binding: DB, data: T, position: Int, viewType: Int)

    @Suppress("UNCHECKED_CAST")
    final override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) =
        bind(binding as DB, data as T, position, viewType)

    /** Row clicks with the item as T. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setOnTypedItemClick")
    fun setOnItemClick(block: (T, Int, Int) -> Unit) =
        setOnItemClick { data: Any, position: Int, viewType: Int -> block(data as T, position, viewType) }

    /** The item at [position] as T, or null past the end. */
    @Suppress("UNCHECKED_CAST")
    override fun getItem(position: Int): T? = super.getItem(position) as T?
}

/** The same typed binder under the names its callers use. */
typealias BaseListVm<DB, T> = BaseBindingItemBinder<DB, T>
