package com.solnoren.aiocr.model.bean

/** A file made for sharing: the share type chosen and the file's path. */
data class RCShareBean(
    val type: RCShareType,
    val path: String
)
