package com.solnoren.aiocr.model.bean

/** Page sizes of a generated PDF in millimetres; Auto follows each image (A4 proportions by default). */
enum class RCPdfSize(val width: Int, val height: Int) {
    A3(297, 420),
    A4(210, 297),
    A5(148, 210),
    B4(250, 353),
    B5(176, 250),
    Auto(210, 297)
}
