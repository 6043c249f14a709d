package common.text.span.util

import android.text.SpannableStringBuilder
import app.shared.outlined.calls.OutlinedCalls

/**
 * Appends [first] then [second] and returns where [second] starts, for a span over [second].
 */
fun SpannableStringBuilder.appendAndGetLength(first: String, second: String): Int =
    OutlinedCalls.appendAndGetLength(this, first, second)
