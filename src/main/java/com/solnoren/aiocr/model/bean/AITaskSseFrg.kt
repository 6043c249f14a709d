/*
 * Streamed result fragment whose fields all default to empty text or zero, and all stay writable.
 */
package com.solnoren.aiocr.model.bean

data class AITaskSseFrg(
    // 返回结果
    var output: String = "",
    var index: Int = 0,
    var stop: Int = 0,
    var finish: Int = 0,
    var reasoning: String = ""
)
