package app.ocr.base.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.base.AdapterSource

/**
 * Source whose rows all use one data-binding layout: [layoutId] is inflated and bound, and
 * [bindItem] fills the binding for each item.
 */
abstract class BaseBindingAdapter(@LayoutRes val layoutId: Int) : AdapterSource<Any>() {

    /** Fills [binding] with [data] at [position] of this source. */
    open fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) =
        bindData(binding, data, position, position + headerCount)

    /** Fills [binding] with [data] at [position] of this source and [adapterPosition] of the list. */
    open fun bindData(binding: ViewDataBinding, data: Any, position: Int, adapterPosition: Int) {}

    /** Partial rebind with the payloads given to notifyItemChanged; by default a full one. */
    open fun bindItemPayload(binding: ViewDataBinding, data: Any, position: Int, viewType: Int, payloads: List<Any>) =
        bindItem(binding, data, position, viewType)

    /** Rebinds every row with a payload, so [bindItemPayload] runs instead of a full bind. */
    fun notifyPayload() = notifyItemRangeChanged(0, dataList.size, PAYLOAD)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        BindingViewHolder(this, parent)

    companion object {
        /** Payload of [notifyPayload]. */
        const val PAYLOAD = "payload"
    }

    /** Row of a [BaseBindingAdapter]: the bound layout and its binding. */
    class BindingViewHolder(private val source: BaseBindingAdapter, parent: ViewGroup) :
        BaseViewHolder<Any>(source.layoutId, parent) {

        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        override fun onBindData(data: Any, position: Int, viewType: Int) {
            source.bindItem(binding, data, position, viewType)
            binding.executePendingBindings()
        }

        override fun onBindPayloads(data: Any, position: Int, viewType: Int, payloads: List<Any>) {
            source.bindItemPayload(binding, data, position, viewType, payloads)
            binding.executePendingBindings()
        }
    }
}

/** The same binding source under the names its callers use. */
abstract class BaseBindingItem(@LayoutRes layoutId: Int) : BaseBindingAdapter(layoutId) {
    /** Rows are filled through [bind] (by default [bindData]) with their place in this source and in the whole list. */
    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) =
        bind(binding, data, position, position + headerCount)

    open fun bind(dataBinding: ViewDataBinding, data: Any, listPosition: Int, adapterPosition: Int) =
        bindData(dataBinding, data, listPosition, adapterPosition)

    /** The row type this source declares. */
    open val itemType: Int = 0
}

typealias AppBindingAdapter = BaseBindingAdapter

typealias BaseItemBinder = BaseBindingAdapter

typealias ItemBinder = BaseBindingAdapter

typealias BaseBindingBinder = BaseBindingAdapter

typealias BaseBinder = BaseBindingAdapter

typealias BaseListViewModel = BaseBindingAdapter

typealias BaseBindingVm = BaseBindingAdapter
