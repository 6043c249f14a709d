package app.widget.recycler.listener

/** A click on a list row: the item, its index in its list and its adapter position; true when handled. */
interface OnItemClickListener {
    fun onClick(pair: Any, index: Int, position: Int): Boolean
}
