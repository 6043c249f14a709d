package common.app.adapter.base

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.base.AdapterSource

/**
 * Source whose rows all use one data-binding layout, with typed items D and binding B:
 * [layoutId] is inflated and bound, and [bindItem] fills the binding for each item.
 * The untyped form is [app.ocr.base.adapter.BaseBindingAdapter].
 */
abstract class BaseBindingAdapter<D, B : ViewDataBinding>(@LayoutRes val layoutId: Int) : AdapterSource<D>() {

    /** The items of this source. */
    val itemList: ArrayList<D> get() = dataList

    /** The item at [position], or null past the end. */
    fun getItemOrNull(position: Int): D? = dataList.getOrNull(position)

    /** Fills [binding] with [data] at [position] of this source. */
    open fun bindItem(binding: B, data: D, position: Int, viewType: Int) =
        onBindData(binding, data, position, position + headerCount)

    /** Fills [binding] with [data] at [position] of this source and [adapterPosition] of the list. */
    open fun onBindData(binding: B, data: D, position: Int, adapterPosition: Int) {}

    /** Partial rebind with the payloads given to notifyItemChanged; by default a full one. */
    open fun bindItemPayload(binding: B, data: D, position: Int, viewType: Int, payloads: MutableList<Any>) =
        bindItem(binding, data, position, viewType)

    /** The view type of every row of this source. */
    open fun getViewType(): Int = 0

    override fun getItemViewType(position: Int): Int = getViewType()

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<D> =
        BindingViewHolder(this, parent)

    /** Row of a [BaseBindingAdapter]: the bound layout and its binding. */
    class BindingViewHolder<D, B : ViewDataBinding>(private val source: BaseBindingAdapter<D, B>, parent: ViewGroup) :
        BaseViewHolder<D>(source.layoutId, parent) {

        val binding: B = DataBindingUtil.bind(itemView)!!

        override fun onBindData(data: D, position: Int, viewType: Int) {
            source.bindItem(binding, data, position, viewType)
            binding.executePendingBindings()
        }

        override fun onBindPayloads(data: D, position: Int, viewType: Int, payloads: List<Any>) {
            source.bindItemPayload(binding, data, position, viewType, payloads.toMutableList())
            binding.executePendingBindings()
        }
    }
}
