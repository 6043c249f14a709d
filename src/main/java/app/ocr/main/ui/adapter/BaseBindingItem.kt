package app.ocr.main.ui.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder

import common.adapter.base.AdapterSource

/**
 * Source of rows that share the data-binding layout [layoutId], each filled through [bindItem]
 * with its typed binding. Single rows (a title, a spacer) give their one item to [setData].
 */
abstract class BaseBindingItem<DB : ViewDataBinding>(@LayoutRes val layoutId: Int) : AdapterSource<Any>() {

    /** The row type this source declares. */
    open val viewType: Int
        get() = 0

    /** Row of the whole list where this source starts, for scrolling a list to it. */
    val scrollPosition: Int
        get() = headerCount

    /** Fills [binding] with [data] at [position] of this source and [num] of the whole list. */
    abstract fun bindItem(binding: DB, data: Any, position: Int, num: Int)

    /** Shows [item] as the one row of this source. */
    fun setData(item: Any) = setData(listOf(item))

    override fun getItemViewType(position: Int): Int = viewType

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        object : BaseDbViewHolder<Any, DB>(layoutId, parent) {
            override fun onBindData(data: Any, position: Int, viewType: Int) {
                bindItem(mDataBinding, data, position, position + headerCount)
                mDataBinding.executePendingBindings()
            }
        }
}
