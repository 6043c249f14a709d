package common.app.adapter.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A [BaseBindingAdapter] named with its binding first and its item type second (B, D), as the
 * list screens that declare their rows this way write it. A row click goes to [onItemClickListener].
 */
abstract class BaseBindingItem<B : ViewDataBinding, D>(@LayoutRes layoutId: Int) : BaseBindingAdapter<D, B>(layoutId) {

    /** Row click: the item, its position in this source and its view type. */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: ((D, Int, Int) -> Unit)? = null
        set(value) {
            field = value
            setOnItemClick { data, position, viewType -> value?.invoke(data, position, viewType) }
        }
}
