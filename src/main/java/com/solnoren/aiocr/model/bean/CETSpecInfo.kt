package com.solnoren.aiocr.model.bean

/**
 * 英语四六级考试照片规格
 */
object CETSpecInfo : SpecInfo(
    40,
    4,
    "英语四六级",
    0,
    144,
    192,
    33,
    48,
    "",
    listOf("white", "blue", "red"),
    listOf("#FFFFFF", "#3C90E8", "#F00001")
)
