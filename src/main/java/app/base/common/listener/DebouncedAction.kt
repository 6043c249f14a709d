package app.base.common.listener

/**
 * Plain holder: timestamp and index start at 0 and are set only by callers.
 */
class DebouncedAction(val action: () -> Unit) {
    var timestamp: Long = 0L
    var index: Int = 0
}
