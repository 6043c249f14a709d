package app.common.base.helper

/**
 * These are process-wide mutable strings. They start empty and reset when the process restarts.
 */
object CommonStrings {
    var firstValue: String = ""
    var secondValue: String = ""
    var thirdValue: String = ""
    /** Entrance of the membership page, for its tracking. */
    var entrance: String = ""
}
