package app.list.adapter.item

/**
 * A list section that can show a state in place of its rows: status 0 is its empty view, -1 its
 * failure view (with a message), any other value its rows.
 */
interface ItemVm {
    fun setStatus(status: Int)

    fun updateStatus(status: Int, text: String)
}
