/*
 * Measurement units, each with an integer code: M is 0, CM is 1.
 */
package com.solnoren.aiocr.ui.fragment.area

enum class MeasureUnit(val value: Int) {

    // 米
    M(0),
    // 厘米
    CM(1)

}
