/*
 * Adds a data binding, attached to the item view the base holder inflates, to list view holders.
 */
package com.fenvalix.adapter.vh

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder

abstract class BaseDbViewHolder<T, DB : ViewDataBinding>  constructor(@LayoutRes layoutId: Int, container: ViewGroup):
    BaseViewHolder<T>(layoutId, container) {

    /**
     * Lazy, so binding runs once on first use, after the base constructor has set itemView.
     */
    val mDataBinding by lazy {
        DataBindingUtil.bind<DB>(itemView)!!
    }
}
