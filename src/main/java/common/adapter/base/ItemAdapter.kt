package common.adapter.base

/** What decorations read of a list source: its items, its grid columns and the rows before it. */
abstract class ItemAdapter<T> {

    /** Rows the adapter shows before this source's first item. */
    @JvmField
    var headerCount = 0

    abstract val itemCount: Int

    abstract fun getItem(position: Int): T?

    /** Columns in a grid; a row spans all columns divided by this. */
    open fun getSpanCount(): Int = 1

    companion object {
        /** Lets [source] prepare itself before it is shown (see [AdapterSource.attach]). */
        @JvmStatic
        fun attach(source: AdapterSource<*>) = source.attach()
    }
}
