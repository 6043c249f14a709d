package com.solnoren.aiocr.model.bean

/**
 * The watermark text colours offered by the watermark settings dialog, as ARGB ints; the chosen
 * one is stored in AppSettings.autoFocus (default BLACK).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RCWaterMarkColor {
    companion object {
        const val BLACK: Int = 0xFF000000.toInt()
        const val WHITE: Int = 0xFFFFFFFF.toInt()
        const val BLUE: Int = 0xFF1663FF.toInt()
        const val ORANGE: Int = 0xFFFF8A00.toInt()
        const val RED: Int = 0xFFFF3B30.toInt()
    }
}
