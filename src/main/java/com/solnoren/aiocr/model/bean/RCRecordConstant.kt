package com.solnoren.aiocr.model.bean

/**
 * Process-wide record defaults: the folder new records go into ("" is the root), whether new pages
 * are cropped automatically, and whether text is read as vertical.
 */
object RCRecordConstant {
    @JvmField
    var CURRENT_PARENT_ID: String = ""

    var IS_VERTICAL_WORDS: Boolean = false

    private var autoCrop: Boolean = true

    @JvmStatic
    fun isAutoCrop(): Boolean = autoCrop

    @JvmStatic
    fun setAutoCrop(value: Boolean) {
        autoCrop = value
    }
}
