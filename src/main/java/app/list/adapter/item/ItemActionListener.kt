package app.list.adapter.item

/**
 * Receives an action on a list row: the row's data, its position and a flag (the view type or a
 * position inside the row). A source's setOnItemClick takes it as it is.
 */
interface ItemActionListener<T> : (T, Int, Int) -> Unit
