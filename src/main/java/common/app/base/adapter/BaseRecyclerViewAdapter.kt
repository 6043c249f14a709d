package common.app.base.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.base.AdapterSource

/**
 * Source whose rows all use one data-binding layout: [bindItem] fills a row for an item of type T,
 * [bindItemWithPayloads] updates a row in part after [updateItem].
 */
abstract class BaseRecyclerViewAdapter<T>(@LayoutRes val layoutId: Int) : AdapterSource<T>() {

    abstract fun bindItem(dataBinding: ViewDataBinding, data: T, position: Int, itemType: Int)

    open fun bindItemWithPayloads(
        dataBinding: ViewDataBinding, data: T, position: Int, itemType: Int, payloads: MutableList<Any>
    ) = bindItem(dataBinding, data, position, itemType)

    /** Rebinds [count] rows from [start]. */
    fun notifyRangeChanged(start: Int, count: Int) = notifyItemRangeChanged(start, count)

    /** Rebinds the row at [position] with [payload]. */
    fun updateItem(position: Int, payload: Any) = notifyItem(position, payload)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> = Holder(this, parent)

    class Holder<T>(private val source: BaseRecyclerViewAdapter<T>, parent: ViewGroup) :
        BaseViewHolder<T>(source.layoutId, parent) {

        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        override fun onBindData(data: T, position: Int, viewType: Int) {
            source.bindItem(binding, data, position, viewType)
            binding.executePendingBindings()
        }

        override fun onBindPayloads(data: T, position: Int, viewType: Int, payloads: List<Any>) {
            source.bindItemWithPayloads(binding, data, position, viewType, payloads.toMutableList())
            binding.executePendingBindings()
        }
    }
}
