package common.util.base.ext.view

/**
 * The last element of the list, or null when it is empty.
 */
fun <T> List<T>.lastRecord(): T? = lastOrNull()
