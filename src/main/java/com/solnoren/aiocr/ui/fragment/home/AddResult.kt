/*
 * Lists the outcomes of an add, each carrying the message to show.
 */
package com.solnoren.aiocr.ui.fragment.home

enum class AddResult(val message: String) {
    SUCCESS(""),
    ERROR_REPEAT("重复"),
    ERROR_OVER_NUM("常用工具最多添加15个，\n超出部分请先移除后再添加")
}
