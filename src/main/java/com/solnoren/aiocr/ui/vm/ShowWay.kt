/*
 * Defines the three record layouts: type gives the view-type hundreds digit, count the span.
 */
package com.solnoren.aiocr.ui.vm

enum class ShowWay(
    val type: Int,
    val count: Int,
) {
    LINE(1, 1),
    GRID(2, 2),
    CONTENT(3, 1)
}
