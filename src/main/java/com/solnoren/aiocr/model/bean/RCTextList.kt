/*
 * Holds one recognized text item with its id and optional debug data.
 */
package com.solnoren.aiocr.model.bean

data class RCTextList(
    val debuglist: RCDebugList?,
    val itemid: Int,
    val itemtext: String
)
