/*
 * Source-only annotation holding the integer tab ids 1 to 5 for SpecInfo.tab.
 */
package com.solnoren.aiocr.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class SpecTab() {
    companion object{
        const val hot = 1
        const val normal = 2
        const val passport = 3
        const val test = 4
        const val other = 5
    }
}
