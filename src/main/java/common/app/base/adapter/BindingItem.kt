package common.app.base.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder
import common.adapter.base.AdapterSource

/**
 * Rows that share the data-binding layout [layoutId], each filled through [bind]. A tapped row is
 * reported to the select listener as (item, tapped position, previously tapped position).
 */
abstract class BindingItem(@LayoutRes val layoutId: Int) : AdapterSource<Any>() {

    private var selectListener: ((Any?, Any?, Any?) -> Unit)? = null

    private var lastSelected = 0

    /** Columns one row takes in a grid. */
    open fun spanSize(): Int = 1

    /** Fills [binding] with [item] at [position] of [total] rows. */
    abstract fun bind(binding: ViewDataBinding, item: Any?, position: Int, total: Int)

    fun setSelectListener(listener: (Any?, Any?, Any?) -> Unit) {
        selectListener = listener
    }

    override fun getSpanCount(): Int = spanSize()

    override fun onItemClick(data: Any, position: Int, viewType: Int) {
        super.onItemClick(data, position, viewType)
        val old = lastSelected
        lastSelected = position
        selectListener?.invoke(data, position, old)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        object : BaseDbViewHolder<Any, ViewDataBinding>(layoutId, parent) {
            override fun onBindData(data: Any, position: Int, viewType: Int) {
                bind(mDataBinding, data, position, dataSize())
                mDataBinding.executePendingBindings()
            }
        }
}
