package com.solnoren.aiocr.model.bean

/** Page orientation of a generated PDF; Auto follows each image. */
enum class RCPdfDirection {
    Auto,
    Horizontal,
    Vertical
}
