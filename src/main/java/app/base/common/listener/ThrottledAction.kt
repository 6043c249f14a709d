/*
 * Pairs a callback with a mutable timestamp, exposed as a plain JVM field.
 */
package app.base.common.listener

class ThrottledAction(@JvmField val action: () -> Unit) {
    @JvmField
    var timestamp: Long = 0L
}
