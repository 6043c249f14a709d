/*
 * Defines three scan states, each carrying a mutable string equal to its own name.
 */
package com.solnoren.aiocr.model.bean

enum class RCEnScanStatus(var value: String){
    NEED_INIT("NEED_INIT"),
    SCANNING("SCANNING"),
    SCANNED("SCANNED")
}
