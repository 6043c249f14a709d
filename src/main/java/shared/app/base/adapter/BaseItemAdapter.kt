package shared.app.base.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder

import common.adapter.base.AdapterSource
import common.adapter.core.data.EmptyItemData

/**
 * Source whose rows share the data-binding layout [layoutId], each filled through
 * [onBindViewHolder] with its typed binding. [onCreateViewHolder] gives the row shown while the
 * source is empty. Rows can be selected one at a time after [enableSelectSingle].
 */
abstract class BaseItemAdapter<T, VH : BaseViewHolder<EmptyItemData>, DB : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AdapterSource<T>() {

    /** Told when a range of this source's rows was updated. */
    interface OnUpdateListener {
        fun onUpdate(adapter: BaseItemAdapter<*, *, *>, start: Int, count: Int, adapterStart: Int, payload: Any?)
    }

    val updateListeners = ArrayList<OnUpdateListener>()

    /** Rows of the whole list before this source's first row. */
    val offset: Int
        get() = headerCount

    private var selectSingle = false

    /** Selected row, -1 for none. */
    var selectedIndex = -1
        private set

    fun enableSelectSingle() {
        selectSingle = true
    }

    /** Selects the row at [index] (single selection: the previous one is unselected). */
    fun selectIndex(index: Int) {
        if (!selectSingle || index !in dataList.indices) return
        val old = selectedIndex
        selectedIndex = index
        if (old in dataList.indices && old != index) notifyItem(old)
        notifyItem(index)
    }

    fun selectedCount(): Int = if (selectedIndex in dataList.indices) 1 else 0

    fun setClickListener(block: (T, Int, Int) -> Unit) = setOnItemClick(block)

    fun notifyPayloadChanged(position: Int, payload: Any?) = notifyItem(position, payload)

    fun updateItem(position: Int, payload: Any?) = notifyItem(position, payload)

    fun addItem(position: Int, item: T) = insertAt(position, item)

    fun itemSize(): Int = dataList.size

    /** Row type of every item of this source. */
    open fun getViewType(): Int = 0

    override fun getItemViewType(position: Int): Int = getViewType()

    /** Row shown while the source has no items. */
    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(dataBinding: DB, data: T, position: Int, viewType: Int)

    /** Partial rebind with the payloads given to notifyItem; by default a full one. */
    open fun onBindViewHolderWithPayloads(dataBinding: DB, data: T, position: Int, viewType: Int, payloads: MutableList<Any>) =
        onBindViewHolder(dataBinding, data, position, viewType)

    override fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? = onCreateViewHolder(parent)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        object : BaseDbViewHolder<T, DB>(layoutId, parent) {
            override fun onBindData(data: T, position: Int, viewType: Int) {
                onBindViewHolder(mDataBinding, data, position, viewType)
                mDataBinding.executePendingBindings()
            }

            override fun onBindPayloads(data: T, position: Int, viewType: Int, payloads: List<Any>) {
                onBindViewHolderWithPayloads(mDataBinding, data, position, viewType, payloads.toMutableList())
                mDataBinding.executePendingBindings()
            }
        }
}
