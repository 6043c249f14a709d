package app.core.base.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.list.adapter.item.ItemVm
import com.fenvalix.adapter.BaseViewHolder
import common.adapter.base.AdapterSource
import common.adapter.core.data.EmptyItemData

/**
 * Source whose rows share the data-binding layout [layoutId], filled through [onBindData]. Instead
 * of its rows it can show one state row: the empty view of [onCreateViewHolder] (status 0) or the
 * failure view of [onCreateFailHolder] (status -1, with [statusText]).
 */
abstract class DbBaseAdapter(@LayoutRes val layoutId: Int) : AdapterSource<Any>(), ItemVm {

    /** [STATUS_DATA] while the rows are shown, else the state shown in their place. */
    var status: Int = STATUS_DATA
        private set

    /** The message of the failure state. */
    var statusText: String = ""
        private set

    /** Fills [binding] (of [layoutId]) with the row [data] at [position]. */
    abstract fun onBindData(binding: ViewDataBinding, data: Any?, position: Int, extra: Int)

    /** The empty view (status 0); without one the state row is left out. */
    open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? = null

    /** The failure view (status -1); without one the state row is left out. */
    open fun onCreateFailHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? = null

    /** Shows [list] as the rows. */
    fun submitData(list: List<Any>) {
        status = STATUS_DATA
        setData(list)
    }

    override fun setStatus(status: Int) = updateStatus(status, statusText)

    override fun updateStatus(status: Int, text: String) {
        this.status = status
        statusText = text
        if (status == STATUS_EMPTY || status == STATUS_FAIL) setData(listOf(EmptyItemData)) else refreshData()
    }

    override fun getItemViewType(position: Int): Int = when {
        dataList.getOrNull(position) !== EmptyItemData -> TYPE_DATA
        status == STATUS_FAIL -> TYPE_FAIL
        else -> TYPE_EMPTY
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val stateHolder = when (viewType) {
            TYPE_EMPTY -> onCreateViewHolder(parent)
            TYPE_FAIL -> onCreateFailHolder(parent)
            else -> null
        }
        return (stateHolder as BaseViewHolder<Any>?) ?: DataHolder(this, parent).apply {
            if (viewType != TYPE_DATA) itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }

    /** A row of [layoutId]: its binding, filled by the source. */
    class DataHolder(private val source: DbBaseAdapter, parent: ViewGroup) :
        BaseViewHolder<Any>(source.layoutId, parent) {

        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        override fun onBindData(data: Any, position: Int, viewType: Int) {
            if (data === EmptyItemData) return
            source.onBindData(binding, data, position, viewType)
            binding.executePendingBindings()
        }
    }

    companion object {
        const val STATUS_DATA = 1
        const val STATUS_EMPTY = 0
        const val STATUS_FAIL = -1

        private const val TYPE_DATA = 0
        private const val TYPE_EMPTY = 1
        private const val TYPE_FAIL = 2
    }
}
