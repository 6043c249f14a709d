package common.adapter.base

import android.view.ViewGroup

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.core.data.EmptyItemData

/**
 * One section of a [GenericItemAdapter]: holds its items, makes their view holders and tells the
 * adapters it is shown in about changes. Several sources can be shown one after another by one
 * adapter.
 */
abstract class AdapterSource<T> : ItemAdapter<T>() {

    /** Adapters this source is shown in. */
    val adapters = ArrayList<GenericItemAdapter>()

    val dataList = ArrayList<T>()

    private var itemClick: ((T, Int, Int) -> Unit)? = null

    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /** Long-click callback on a row; true when it used the click. */
    interface OnItemLongClickListener<T> {
        fun onItemLongClick(data: T, pos: Int, flag: Int): Boolean
    }

    /** Nothing to prepare by default; sources that keep state across adapters override it. */
    open fun attach() {}

    open fun setData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        refreshData()
    }

    fun setItems(list: List<T>) = setData(list)

    fun setList(list: List<T>) = setData(list)

    fun setNewData(list: List<T>) = setData(list)

    fun setDataList(list: List<T>) = setData(list)

    fun bindList(list: List<T>) = setData(list)

    open fun submitList(list: List<T>) = setData(list)

    val items: List<T> get() = dataList

    fun getDataCount(): Int = dataList.size

    override val itemCount: Int get() = dataList.size

    override fun getItem(position: Int): T? = dataList.getOrNull(position)

    fun addItem(item: T) = insertAt(dataList.size, item)

    fun addItemAt(position: Int, item: T) = insertAt(position, item)

    fun insertAt(position: Int, item: T) {
        val index = position.coerceIn(0, dataList.size)
        dataList.add(index, item)
        refreshData()
    }

    fun notifyRemoved(item: T) = removeItem(item)

    fun removeItem(item: T) {
        if (dataList.remove(item)) refreshData()
    }

    fun removeAt(position: Int) {
        if (position in dataList.indices) {
            dataList.removeAt(position)
            refreshData()
        }
    }

    fun clearItems() {
        dataList.clear()
        refreshData()
    }

    /** Rebinds every row of every adapter showing this source. */
    fun refreshData() {
        onDataChanged(dataList.size)
        adapters.forEach { it.notifyDataSetChanged() }
    }

    fun refresh() = refreshData()

    fun refreshAll() = refreshData()

    fun refreshItems() = refreshData()

    fun notifyDataChanged() = refreshData()

    /** Rebinds the row of the item at [position] of this source. */
    fun notifyItem(position: Int, payload: Any? = null) {
        adapters.forEach { it.notifySourceItemChanged(this, position, payload) }
    }

    fun notifyItemChanged(position: Int, payload: Any? = null) = notifyItem(position, payload)

    fun refreshItem(position: Int, payload: Any? = null) = notifyItem(position, payload)

    fun notifyItemMoved(from: Int, to: Int) {
        adapters.forEach { it.notifySourceItemMoved(this, from, to) }
    }

    fun notifyItemRangeChanged(start: Int, count: Int, payload: Any? = null) {
        for (position in start until start + count) notifyItem(position, payload)
    }

    fun setOnItemClick(block: (T, Int, Int) -> Unit) {
        itemClick = block
    }

    fun setOnItemClickListener(block: (T, Int, Int) -> Unit) = setOnItemClick(block)

    fun setItemClickListener(block: (T, Int, Int) -> Unit) = setOnItemClick(block)

    fun setOnItemSelected(block: (T, Int, Int) -> Unit) = setOnItemClick(block)

    fun setOnSelectedChange(block: (T, Int, Int) -> Unit) = setOnItemClick(block)

    /** The items as a property: reading gives them, assigning replaces them through [setData]. */
    var data: List<T>
        @JvmName("dataOf") get() = dataList
        @JvmName("dataTo") set(value) = setData(value)

    /** Called on a row click with the item, its position in the source and its view type. */
    open fun onItemClick(data: T, position: Int, viewType: Int) {
        itemClick?.invoke(data, position, viewType)
    }

    open fun onItemLongClick(data: T, position: Int, viewType: Int): Boolean =
        onItemLongClickListener?.onItemLongClick(data, position, viewType) ?: false

    override fun getSpanCount(): Int = 1

    open fun getItemViewType(position: Int): Int = 0

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    /** Row shown while the source is empty; none by default. */
    open fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? = null

    open fun onDataChanged(dataCount: Int) {}

    open fun onEvent(index: Int, data: String?) {}
}
