package common.text.span.util

import android.text.SpannableStringBuilder

/**
 * Appends [first] then [second] and returns where [second] starts, for a span over [second].
 */
fun SpannableStringBuilder.appendAndGetLength(first: String, second: String): Int {
    append(first)
    val start = length
    append(second)
    return start
}
