package common.util.ext.number

import kotlin.math.roundToInt

/** A measured width in pixels as the whole size a span reports (rounded to the nearest pixel). */
fun Float.toSizeInt(): Int = roundToInt()
