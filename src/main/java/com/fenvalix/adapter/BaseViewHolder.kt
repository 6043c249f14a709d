package com.fenvalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of a [common.adapter.base.AdapterSource]: inflates [layoutId] into [parent] and binds one
 * item of type T.
 */
abstract class BaseViewHolder<T>(@LayoutRes layoutId: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    /** Binds [data], found at [position] of its source; [viewType] is the source's view type. */
    abstract fun onBindData(data: T, position: Int, viewType: Int)

    /** Partial rebind; by default a full one. */
    open fun onBindPayloads(data: T, position: Int, viewType: Int, payloads: List<Any>) =
        onBindData(data, position, viewType)
}
