/*
 * Shows several AdapterSources in order in one RecyclerView. Each source adds its item count as
 * rows, or one empty row when it has no items and an empty holder. Each adapter position is turned
 * into a source and a local position by walking the sources. Global view types come from a growing
 * table keyed by source, local type and empty flag. The sources call back through notifySource* to
 * update their rows.
 */
package common.adapter.base

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.core.data.EmptyItemData

/**
 * RecyclerView adapter that shows its sources one after another. A source with no data shows its
 * empty-view row, when it has one. Every source tells the adapter about its own changes.
 */
class GenericItemAdapter(vararg sources: AdapterSource<*>) : RecyclerView.Adapter<BaseViewHolder<Any?>>() {

    val sources: List<AdapterSource<*>> = sources.toList()

    /** Global view types: index into this list of (source, source view type, empty row). */
    private val viewTypes = ArrayList<Triple<AdapterSource<*>, Int, Boolean>>()

    init {
        // Registers the adapter so the source's refreshData and notifyItem calls reach it.
        this.sources.forEach { if (!it.adapters.contains(this)) it.adapters.add(this) }
    }

    /**
     * Uses reflection: true only when a subclass overrides createEmptyViewHolder.
     */
    private fun hasEmptyView(source: AdapterSource<*>): Boolean =
        source.javaClass.getMethod("createEmptyViewHolder", ViewGroup::class.java).declaringClass !=
            AdapterSource::class.java

    private fun rowsOf(source: AdapterSource<*>): Int =
        if (source.dataList.isEmpty() && hasEmptyView(source)) 1 else source.dataList.size

    /** The source at adapter [position] and the position inside it. */
    private fun locate(position: Int): Pair<AdapterSource<*>, Int> {
        // Example: with source A at 3 rows and B at 2, position 4 passes A (start becomes 3), then
        // 4 < 5 gives B at local position 1.
        var start = 0
        for (source in sources) {
            val rows = rowsOf(source)
            if (position < start + rows) return source to position - start
            start += rows
        }
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }

    private fun startOf(source: AdapterSource<*>): Int {
        var start = 0
        for (s in sources) {
            if (s === source) return start
            start += rowsOf(s)
        }
        // -1 means the source is not in this adapter; callers do nothing then.
        return -1
    }

    override fun getItemCount(): Int {
        var count = 0
        for (source in sources) {
            // Side effect: each source's headerCount is set to the rows before it, which
            // BaseBindingAdapter adds to get the adapter position.
            source.headerCount = count
            count += rowsOf(source)
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val (source, local) = locate(position)
        // The empty flag keeps the empty row from sharing a global type with a source's type 0.
        val key = if (source.dataList.isEmpty()) Triple(source, 0, true)
        else Triple(source, source.getItemViewType(local), false)
        // Sources are matched by identity, so equal local types of two sources map to different
        // global types. Entries are never removed, so an index stays valid.
        val index = viewTypes.indexOfFirst { it.first === key.first && it.second == key.second && it.third == key.third }
        if (index >= 0) return index
        viewTypes.add(key)
        return viewTypes.size - 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any?> {
        // getItemViewType has already stored this index.
        val (source, type, empty) = viewTypes[viewType]
        val holder = if (empty) source.createEmptyViewHolder(parent) else source.createViewHolder(parent, type)
        return holder as BaseViewHolder<Any?>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int, payloads: MutableList<Any>) {
        val (source, local) = locate(position)
        if (source.dataList.isEmpty()) {
            holder.onBindData(EmptyItemData, local, 0)
            return
        }
        source as AdapterSource<Any?>
        val data = source.dataList[local]
        val type = source.getItemViewType(local)
        // Set again on every bind, so the click lambdas hold the current item and position.
        holder.itemView.setOnClickListener { source.onItemClick(data, local, type) }
        holder.itemView.setOnLongClickListener { source.onItemLongClick(data, local, type) }
        if (payloads.isEmpty()) holder.onBindData(data, local, type)
        else holder.onBindPayloads(data, local, type, payloads)
    }

    /** Column span of the row at [position] in a grid of [spanCount] columns. */
    fun getSpanSize(position: Int, spanCount: Int): Int {
        val (source, _) = locate(position)
        if (source.dataList.isEmpty()) return spanCount
        // Example: 4 columns and a source span count of 2 gives 2 columns. A span count of 0 or
        // below is treated as 1, and a result of 0 becomes 1.
        return (spanCount / source.getSpanCount().coerceAtLeast(1)).coerceAtLeast(1)
    }

    fun notifySourceItemChanged(source: AdapterSource<*>, position: Int, payload: Any?) {
        val start = startOf(source)
        // Positions outside the items are ignored, which includes an empty row.
        if (start >= 0 && position in source.dataList.indices) notifyItemChanged(start + position, payload)
    }

    fun notifySourceItemMoved(source: AdapterSource<*>, from: Int, to: Int) {
        val start = startOf(source)
        // Both positions are shifted by the source's first adapter row.
        if (start >= 0) notifyItemMoved(start + from, start + to)
    }
}
