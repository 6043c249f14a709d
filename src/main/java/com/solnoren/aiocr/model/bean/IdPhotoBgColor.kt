/*
 * Source-only annotation grouping six string keys for background colours: three solid colours and
 * three gradual ones.
 */
package com.solnoren.aiocr.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class IdPhotoBgColor {
    companion object {
        const val BLUE = "blue"
        const val WHITE = "white"
        const val RED = "red"
        const val GRAY_GRADUAL = "gray_gradual"
        const val BLUE_GRADUAL = "blue_gradual"
        const val RED_GRADUAL = "red_gradual"
    }
}
