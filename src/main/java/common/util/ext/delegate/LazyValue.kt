package common.util.ext.delegate

/**
 * A value computed on first read and kept after that (the lazy delegate under the name the
 * screens use).
 */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
