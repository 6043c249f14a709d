/*
 * Pairs each output file extension with a conversion type string.
 */
package com.solnoren.aiocr.model.bean

enum class RCToPDFFileType(
    var type: String,
    var suffix: String
) {
    NONE("txt", "ocr"),
    WORD("docx", "pdf2word"),
    EXCEL("xlsx", "pdf2excel"),
    PPT("pptx", "pdf2ppt")
}
