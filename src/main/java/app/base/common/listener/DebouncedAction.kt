/*
 * Pairs a callback with a mutable timestamp and index, exposed as plain JVM fields.
 */
package app.base.common.listener

class DebouncedAction(@JvmField val action: () -> Unit) {
    @JvmField
    var timestamp: Long = 0L
    @JvmField
    var index: Int = 0
}
