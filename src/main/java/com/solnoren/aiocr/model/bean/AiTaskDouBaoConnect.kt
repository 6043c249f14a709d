package com.solnoren.aiocr.model.bean

/** One saved AI writing entry: id, title, text and the time (ms) it was saved. */
data class AiTaskDouBaoConnect(
    var id: String = "",
    var aiTitle: String = "",
    var aiContent: String = "",
    var createTime: Long = 0L
)
