/*
 * Declares an annotation kept only in source code. Its companion defines four integer mode
 * constants with the values 1 to 4.
 */
package com.solnoren.aiocr.model.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class CashierMode {
    companion object {
        const val normal = 0x0001
        const val blueForever = 0x0002
        const val twoYear = 0x0003
        const val newUser = 0x0004
    }
}
