/*
 * Defines the PDF tool menu entries, each pairing an icon value with a title; isSelect is a var on
 * shared enum constants, so changes are seen everywhere.
 */
package com.solnoren.aiocr.ui.fragment

enum class PdfMenu(
    val icon: Int,
    val title: String,
    var isSelect: Boolean = false
) {
    PdfAddWater(2131624765, "添加水印"),
    PdfSecret(2131231780, "PDF加密"),
    PdfSign(2131624368, "PDF签名"),
    PdfCompress(2131231778, "PDF压缩"),
    PdfFixDirection(2131231781, "PDF调方向"),
    PdfFixSize(2131231779, "PDF调尺寸")
}
