package com.solnoren.aiocr.model.bean

/** Bytes of a record's pages at the three compression levels (original, light, deep). */
data class RCCompressSize(
    var level1Size: Long = 0L,
    var level2Size: Long = 0L,
    var level3Size: Long = 0L
)
