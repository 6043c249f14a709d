/*
 * Lets an AdapterSource use data binding: createViewHolder makes a BaseDbViewHolder over layoutId
 * for every view type. Each bind then hands that holder's binding, the item, its position and the
 * view type to the subclass's onBindBinding.
 */
package app.main.adapter.base

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder

import common.adapter.base.AdapterSource

/**
 * Source whose rows all use the data-binding layout [layoutId]; [onBindBinding] fills the typed
 * binding with each item.
 */
abstract class BaseBindingViewHolder<DB : ViewDataBinding, T>(@LayoutRes val layoutId: Int) : AdapterSource<T>() {

    abstract fun onBindBinding(dataBinding: DB, data: T, position: Int, dataType: Int)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        object : BaseDbViewHolder<T, DB>(layoutId, parent) {
            override fun onBindData(data: T, position: Int, viewType: Int) {
                onBindBinding(mDataBinding, data, position, viewType)
                // Applies the bindings now, so the row shows the new item in this bind pass rather
                // than on a later frame.
                mDataBinding.executePendingBindings()
            }
        }
}
