package common.adapter.core.data

/** The item bound to a source's empty-view row, shown while the source has no data. */
object EmptyItemData
